/*
 * Screen for editing a child's profile, identified by the id passed in the launching Intent. The
 * presenter does all the network work and calls back into this screen through setChildProfile,
 * setStateList, setCityList, setSchoolList and dataValid. States load once in onCreate, and
 * picking a state loads its cities. Every change to the school text requests new suggestions. The
 * profile is requested in onResume until one has arrived. Save sends every field, and a successful
 * update shows a confirmation dialog.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ChildProfileUpdateActivity extends BaseActivity implements ChildProfileUpdateView {


    @BindView(R.id.ivAddAvatar)
    protected CircleImageView ivAddAvatar;

    @BindView(R.id.tvUsername)
    protected FontTextView tvUsername;

    @BindView(R.id.tvUserbio)
    protected EditText tvUserbio;

    @BindView(R.id.ivCountry)
    protected ImageView ivCountry;

    @BindView(R.id.ivGromVerified)
    protected ImageView ivGromVerified;

    @BindView(R.id.editTextParentFirstName)
    protected EditText editTextParentFirstName;

    @BindView(R.id.editTextParentLastName)
    protected EditText editTextParentLastName;

    @BindView(R.id.etGender)
    protected AppCompatAutoCompleteTextView etGender;

    @BindView(R.id.etState)
    protected AppCompatAutoCompleteTextView etState;

    @BindView(R.id.etcity)
    protected AppCompatAutoCompleteTextView etcity;

    @BindView(R.id.etschool)
    protected AppCompatAutoCompleteTextView etschool;

    /**
     * Kept so that showDialog can tell whether a confirmation is already on screen and avoid
     * stacking a second one.
     */
    private CustomDialog dialog;

    /**
     * Id of the child being edited. It is read from the Intent in onResume and sent with every
     * save, so it stays 0 if the screen was started without the extra.
     */
    private long childid;

    /**
     * Null until the first profile response arrives; onResume uses it to decide whether to request
     * the profile.
     */
    private ProfileDto child;

    /**
     * Id of the state last picked from the dropdown, found by matching the picked name back to the
     * state list.
     */
    private long currentStateID;

    @InjectPresenter
    public ChildProfileUpdatePresenter presenter;

    /**
     * Backing list of schoolAdapter. ArrayAdapter keeps this list, so clear and addAll on the
     * adapter change it in place.
     */
    private List<String> schools = new ArrayList<>();
    private ArrayAdapter<String> schoolAdapter;


    /**
     * Moxy calls this to build the presenter. The application is cast to ComponentBridge, so the
     * cast fails if the application class does not implement it.
     */
    @ProvidePresenter
    public ChildProfileUpdatePresenter providePresenter() {
        return new ChildProfileUpdatePresenter((ComponentBridge) getApplication());
    }

    /**
     * The extra key must match the one onResume reads; otherwise childid is never set and the
     * profile is never requested.
     */
    public static Intent getIntent(Context context, long childid) {
        Intent intent = new Intent(context, ChildProfileUpdateActivity.class);
        intent.putExtra("childid" , childid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_profile_update);

        // Must follow setContentView and come before initTextViews, because the bound view fields
        // stay null until ButterKnife finds them in the inflated layout.
        ButterKnife.bind(this);

        addScreenName("Child profile Screen");

        //Init Autocomplete TextViews
        initTextViews();
        presenter.getStateList();

    }

    private void initTextViews(){
        // Options for the gender dropdown. The chosen text is lowercased on save, so Male is sent
        // as male.
        String[] GENDER = new String[] { "Male", "Female" };

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, GENDER);
        etGender.setAdapter(genderAdapter);
        // Opens the full list on tap, so a gender can be picked without typing.
        etGender.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etGender.showDropDown();
            }
        });

        schoolAdapter = new ArrayAdapter<>(this,android.R.layout.select_dialog_item, schools);
        etschool.setThreshold(1);
        etschool.setAdapter(schoolAdapter);

        etschool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires on every edit, including the setText in setChildProfile, so each keystroke
            // starts its own school request, and each result replaces the adapter contents in
            // setSchoolList.
            @Override
            public void afterTextChanged(Editable s) {
                // Fetch school suggestions for the typed text
                presenter.getSchoolList(s.toString());
            }
        });

    }

    @Override
    public void setStateList(List<States> stateList) {
        // Names are copied in the same order as stateList, so an index into states also indexes
        // stateList.
        List<String> states = new ArrayList<>();
        for(int i = 0 ; i < stateList.size() ; i++){
            states.add(stateList.get(i).getName());
        }

        ArrayAdapter<String> locationAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, states);
        etState.setThreshold(1);
        etState.setAdapter(locationAdapter);

        etState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item is read from the adapter, which may be filtered, so position cannot
                // index stateList directly. The name is looked up in the full states list instead,
                // and a duplicate name resolves to its first match.
                String selected = (String) parent.getItemAtPosition(position);

                int stateindex = states.indexOf(selected);

                currentStateID = stateList.get(stateindex).getId();
                presenter.getCityList(currentStateID);
            }
        });

    }

    @Override
    public void setCityList(List<Cities> cityList) {
        // Each response builds a new city adapter; text already in the city field is left as it
        // is.
        List<String> citites = new ArrayList<>();
        for (int i = 0 ; i < cityList.size() ; i++){
            citites.add(cityList.get(i).getName());
        }

        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_item, citites);
        etcity.setThreshold(1);
        etcity.setAdapter(cityAdapter);
    }

    @Override
    public void setSchoolList(List<String> schoolList) {
        // A null list leaves the suggestions empty instead of failing.
        schoolAdapter.clear();
        if (schoolList != null) {
            schoolAdapter.addAll(schoolList);
        }
        schoolAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvSignup)
    protected void onSaveButtonClicked() {
        // Sends the current text of every field, changed or not, together with childid; gender is
        // lowercased, so Female becomes female.
        presenter.validateData(childid, tvUserbio.getText().toString(), editTextParentFirstName.getText().toString(),
                editTextParentLastName.getText().toString(), etGender.getText().toString().toLowerCase(),
                etState.getText().toString(),etcity.getText().toString(),etschool.getText().toString());
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked(){
        onBackPressed();
    }

    @Override
    public void dataValid() {
        showDialog("Grom updated successfully");
    }

    private void showDialog(String Message) {
        // Skipped while the activity is finishing, and posted to the UI thread so it works from
        // any caller.
        if (!isFinishing()) {
            runOnUiThread(() -> {
                // Returns early while the previous dialog is still visible, so repeated successes
                // show only one dialog.
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }

                dialog = new CustomDialog(this);
                dialog.setMessage(Message);
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple,
                        () -> DialogHelper.hideDialog(dialog));
                dialog.show();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the profile only until one has been loaded, so returning to the screen keeps
        // unsaved edits in the fields.
        if (child == null && getIntent().hasExtra("childid")){
            // getIntent here is the activity's own launching Intent, not the static builder above.
            childid = getIntent().getLongExtra("childid",0);
            presenter.getChildProfile(childid);
        }
    }

    @Override
    public void setChildProfile(ProfileDto childProfile) {

        child = childProfile;
        GlideLoader.getInstance()
                .loadData(ivAddAvatar,
                        "user-avatars.example",
                        child.getAvatarFileExternalId(),
                        R.color.colorTransparent);

        tvUsername.setText(child.getUsername());
        tvUserbio.setText(child.getBio());

        GlideLoader.getInstance()
                .loadData(ivCountry,
                        "user-avatars.example",
                        "Country-Flags/"+child.getCountryCode()+"@3x.png",
                        R.drawable.us);

        // Only the value 1 shows the checked badge; any other value shows the unchecked one.
        if(child.getGromSafetyVerified() == 1){
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check_true));
        }else {
            ivGromVerified.setImageDrawable(getResources().getDrawable(R.drawable.ic_approval_check));
        }

        // Each field is filled only when the profile has a value, so a null entry leaves that
        // field's current text.
        if (child.getFirstName() != null){
            editTextParentFirstName.setText(child.getFirstName());
        }
        if (child.getLastName() != null){
            editTextParentLastName.setText(child.getLastName());
        }

        if (child.getGender() != null){
            etGender.setText(child.getGender().getString());
        }

        if (child.getStateName() != null){
            etState.setText(child.getStateName());
        }

        if (child.getCityName() != null){
            etcity.setText(child.getCityName());
        }

        // Setting the school text fires the school TextWatcher, which requests suggestions for
        // this name.
        if (child.getSchool() != null){
            etschool.setText(child.getSchool());
        }
    }
}
