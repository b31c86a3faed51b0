/*
 * Screen where a parent enters a child's username and PIN-style password to connect that child. A
 * click on the sign-up view goes through the connectivity helper and then hands both texts to
 * GromLoginPresenter. The presenter answers through one of three view methods. A successful login
 * returns RESULT_OK with the child id to the caller, an already-connected child opens
 * AlreadyAddedActivity, and a subscribed child gets a dialog whose button leaves the screen.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.AlreadyAddedActivity;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromLoginActivity extends BaseActivity implements GromLoginView {
    @BindView(R.id.editTextParentEmail)
    protected EditText editTextParentEmail;

    @BindView(R.id.editPasswordSignUp)
    protected PinEntryEditText editPasswordSignUp;

    @InjectPresenter
    public GromLoginPresenter presenter;

    @ProvidePresenter
    public GromLoginPresenter providePresenter() {
        // The presenter receives the Application cast to ComponentBridge, so the app's Application
        // class must implement that type or this cast throws.
        return new GromLoginPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, GromLoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grom_login);
        ButterKnife.bind(this);
        addScreenName("Parent Grom Login Screen");
    }

    @OnClick(R.id.tvSignup)
    protected void onLoginButtonClicked() {
        // Both fields are read inside the lambda, so the text used is whatever they hold when the
        // action actually runs.
        Utils.internetRequired(this, () -> presenter.validateData(
                editTextParentEmail.getText().toString(),
                editPasswordSignUp.getText().toString()));
    }


    @Override
    public void goToParentHomeActivity(long childid) {
        Log.e("addGrom", "Grom login successfully");
        Intent intent = new Intent();
        // "childid" is the key AddGromActivity.onActivityResult reads for request code 101.
        intent.putExtra("childid", childid);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void goToAlreadyConnectedActivity(String username) {
        Log.e("addGrom", "Grom Already Connected");
        // This screen is not finished here, so going back from AlreadyAddedActivity returns to it.
        startActivity(AlreadyAddedActivity.getIntent(this, username));
    }

    @Override
    public void showSubscriptionCancelDialog() {
        CustomDialog dialog = new CustomDialog(this);
        // Pressing OK runs the activity's back handling, which closes this screen without setting
        // a result.
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            super.onBackPressed();
        });

        dialog.setTitle("");
        dialog.setMessage("You must first cancel your Grom's existing subscription and complete the new subscription from your parent login");
        dialog.show();
    }

    @OnClick(R.id.ivBack)
    protected void OnivBackClicked() {
        super.onBackPressed();
    }

}
