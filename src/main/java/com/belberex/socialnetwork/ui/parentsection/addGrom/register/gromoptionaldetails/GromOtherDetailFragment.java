/*
 * Shows the optional details step for a child profile: gender, state, city and school, each picked
 * from a drop-down. On creation it binds the views, sets up the gender and school lists and asks
 * the presenter for states. It also asks for the stored child profile when the host is
 * AccountSetupActivity with a nonzero grom id. The presenter answers through the view methods
 * here: a state list makes states pickable, picking a state requests that state's cities, and each
 * school edit requests matching schools. The Next, Skip and back buttons report to the host
 * activity through onFragmentInteraction, which onAttach requires the host to implement.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupActivity;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromOtherDetailFragment extends BaseFragment implements GromOtherDetailView {

    @BindView(R.id.etGender)
    protected AppCompatAutoCompleteTextView etGender;
    @BindView(R.id.etState)
    protected AppCompatAutoCompleteTextView etState;
    @BindView(R.id.etcity)
    protected AppCompatAutoCompleteTextView etcity;
    @BindView(R.id.etschool)
    protected AppCompatAutoCompleteTextView etschool;

    @InjectPresenter
    public GromOtherDetailPresenter presenter;

    /**
     * Host activity, set in onAttach and null until then.
     */
    protected onFragmentInteraction mCallback;
    /**
     * Id of the state last picked from the drop-down; set only by the state item listener and
     * passed on to the city request.
     */
    private long currentStateID;
    /**
     * Backing list first given to schoolAdapter; setSchoolList replaces the reference and refills
     * the adapter.
     */
    private List<String> schools = new ArrayList<>();
    private ArrayAdapter<String> schoolAdapter;
    /**
     * Profile last loaded by setChildProfile; it is only stored here.
     */
    private ProfileDto child;

    @ProvidePresenter
    public GromOtherDetailPresenter providePresenter() {
        // The application object is cast to ComponentBridge, so that cast throws if it does not
        // implement it. getActivity() must be non-null, so this only works while the fragment is
        // attached.
        return new GromOtherDetailPresenter(((ComponentBridge) getActivity().getApplication()));
    }

    public static GromOtherDetailFragment newInstance() {
        return new GromOtherDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grom_otherdetail, container, false);
        // Binding has to come before initTextViews, which uses the bound fields.
        ButterKnife.bind(this, view);
        addScreen("Grom Other Detail Screen");
        initTextViews();
        // The state list arrives later through setStateList, and etState has no suggestions until
        // then.
        presenter.getStateList();
        // An existing profile is loaded to prefill the fields only when the host is
        // AccountSetupActivity and its grom id is nonzero.
        if (getActivity() instanceof AccountSetupActivity && AccountSetupActivity.getGromid() != 0) {
            presenter.getChildProfile(AccountSetupActivity.getGromid());
        }
        return view;
    }

    @Override
    public void setChildProfile(ProfileDto childProfile) {
        this.child = childProfile;
        // Each field is filled only when the profile has a value for it, so a null entry leaves
        // whatever the field already shows. Setting the state text does not fire the state item
        // listener, so no city list is requested from here.
        if (childProfile.getGender() != null) {
            etGender.setText(child.getGender().getString());
        }
        if (child.getStateName() != null) {
            etState.setText(child.getStateName());
        }
        if (child.getCityName() != null) {
            etcity.setText(child.getCityName());
        }
        if (child.getSchool() != null) {
            // Setting this text fires the school TextWatcher, so prefilling also sends a school
            // list request.
            etschool.setText(child.getSchool());
        }
    }

    private void initTextViews() {
        String[] genders = new String[]{"Male", "Female"};
        // The gender choices are fixed. Saving lower-cases the picked text, so "Male" is sent as
        // "male".
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item, genders);
        etGender.setAdapter(adapter);
        etGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full list on tap, without any characters typed first.
                etGender.showDropDown();
            }
        });

        schoolAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item, schools);
        // Suggestions appear after the first typed character.
        etschool.setThreshold(1);
        etschool.setAdapter(schoolAdapter);

        // Each edit of the school field requests matching school names
        etschool.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, deletions included, so typing "abc" sends three requests,
                // for "a", "ab" and "abc".
                presenter.getSchoolList(s.toString());
            }
        });

    }

    @OnClick(R.id.tvSignup)
    protected void onSaveButtonClicked() {
        // Passes the raw field text to the host, with gender lower-cased; an empty field is passed
        // on as an empty string.
        mCallback.onOtherNextPressed(etGender.getText().toString().toLowerCase(), etState.getText().toString(), etcity.getText().toString(), etschool.getText().toString());
    }

    @OnClick(R.id.tvSkip)
    protected void onSkipButtonClicked() {
        mCallback.onSkipPressed();
    }

    @OnClick(R.id.ivBack)
    protected void onBackClick() {
        mCallback.onCancelPressed();
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void setStateList(List<States> stateList) {

        final List<String> states = new ArrayList<>();

        // Names are added in list order, so index i in states matches index i in stateList.
        for (int i = 0; i < stateList.size(); ++i)
            states.add(stateList.get(i).getName());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item, states);
        etState.setThreshold(1);
        etState.setAdapter(adapter);

        // Picking a state loads the cities of that state
        etState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String selection = (String) parent.getItemAtPosition(position);
                // The clicked position counts within the filtered drop-down, not the full list, so
                // the name is looked up in states instead. With duplicate names, indexOf returns
                // the first match, and that state's id is used.
                int pos = states.indexOf(selection);
                currentStateID = stateList.get(pos).getId();
                presenter.getCityList(currentStateID);
            }
        });
    }

    @Override
    public void setCityList(List<Cities> cityList) {
        final List<String> cities = new ArrayList<>();

        for (int i = 0; i < cityList.size(); ++i)
            cities.add(cityList.get(i).getName());
        // A new adapter replaces the previous one, so after picking another state only its cities
        // are suggested.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item, cities);
        etcity.setThreshold(1);
        etcity.setAdapter(adapter);
    }

    @Override
    public void setSchoolList(List<String> schoolList) {
        schools = schoolList;
        // The adapter is cleared and refilled in place; a null list leaves it empty.
        schoolAdapter.clear();
        if (schoolList != null) {
            schoolAdapter.addAll(schoolList);
        }
        schoolAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataValid() {
        // Called by the presenter once validateData finds every field non-empty. It sends the same
        // values as the Next button.
        mCallback.onOtherNextPressed(etGender.getText().toString().toLowerCase(), etState.getText().toString(), etcity.getText().toString(), etschool.getText().toString());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement onFragmentInteraction fails here at attach, with a
            // message naming it, not at the first button press.
            mCallback = (onFragmentInteraction) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteraction");
        }
    }

    public interface onFragmentInteraction {
        void onOtherNextPressed(String gender, String state, String city, String school);

        void onCancelPressed();

        void onSkipPressed();
    }
}
