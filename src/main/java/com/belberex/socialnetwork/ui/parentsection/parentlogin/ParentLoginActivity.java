/*
 * Screen where a parent signs in with an email and a PIN-style password. A tap on the sign-in view
 * picks a device token and then, through Utils.internetRequired, hands the typed values to the
 * presenter. The presenter checks the values, logs in and answers through the view interface.
 * goToParentHomeActivity opens the home screen and closes this one. Back and forgot-password taps
 * navigate without using the presenter.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.firebase.iid.FirebaseInstanceId;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.forgotpassword.ParentForgotPasswordActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentLoginActivity extends BaseActivity implements ParentLoginView {
    @InjectPresenter
    public ParentLoginPresenter presenter;
    @BindView(R.id.editTextParentEmail)
    protected EditText editTextParentEmail;
    @BindView(R.id.editPasswordSignUp)
    protected PinEntryEditText editPasswordSignUp;

    @ProvidePresenter
    public ParentLoginPresenter providePresenter() {
        // Moxy calls this instead of a default constructor; the cast requires the Application
        // object to implement ComponentBridge.
        return new ParentLoginPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentLoginActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_login);
        // Must follow setContentView so the bound views exist when ButterKnife looks them up.
        ButterKnife.bind(this);
        addScreenName("Parent Login Screen");
    }

    @OnClick(R.id.tvSignup)
    protected void onLoginButtonClicked() {

        // Prefer the stored device token, fall back to the current Firebase token
        String deviceToken = "";
        // A null or empty stored token falls back to the token Firebase reports now; otherwise the
        // stored token is sent.
        if (TextUtils.isEmpty(presenter.getComponentBridge().getPreferences().getDeviceToken())) {
            deviceToken = FirebaseInstanceId.getInstance().getToken();
        } else {
            deviceToken = presenter.getComponentBridge().getPreferences().getDeviceToken();
        }
        // Copied into an effectively final local so the lambda below can capture it.
        String finalDeviceToken = deviceToken;
        Utils.internetRequired(this, () -> presenter.validateData(editTextParentEmail.getText().toString(), editPasswordSignUp.getText().toString(), finalDeviceToken, ""));
    }

    @Override
    public void goToParentHomeActivity() {
        startActivity(ParentHomeActivity.getIntent(this));
        // Finishing removes the login screen from the back stack, so Back from the home screen
        // does not return here.
        finish();
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tvForgotPassword)
    protected void ontvForgotPasswordClicked() {
        startActivity(ParentForgotPasswordActivity.getIntent(this));
    }


}
