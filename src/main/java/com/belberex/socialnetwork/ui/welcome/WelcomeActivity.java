/*
 * Welcome screen offering three routes: sign in, sign up, and the parent section behind the
 * parental gate. onCreate inflates the layout and binds the three text views. Each click handler
 * starts the target screen's own intent on top of this one.
 */
package com.belberex.socialnetwork.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.parentalgate.ParentalGateActivity;
import com.belberex.socialnetwork.ui.signIn.SignInActivity;
import com.belberex.socialnetwork.ui.signUp.SignUpActivity;
import com.belberex.socialnetwork.view.FontTextView;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.signUpWelcome)
    protected FontTextView signUpWelcome;

    @BindView(R.id.signInWelcome)
    protected FontTextView signInWelcome;

    @BindView(R.id.tvparentSection)
    protected FontTextView tvparentSection;

    /**
     * Builds the entry intent with NEW_TASK and CLEAR_TASK, so any existing task is wiped and this
     * screen becomes its only root; Back from here leaves the app instead of returning to earlier
     * screens.
     */
    public static Intent getIntent(Context context) {
        final Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.signInWelcome)
    protected void goToSignInActivity() {
        startActivity(SignInActivity.getIntent(this));
    }

    @OnClick(R.id.signUpWelcome)
    protected void goToSignUpActivity() {
        startActivity(SignUpActivity.getIntent(this));
    }

    @OnClick(R.id.tvparentSection)
    protected void onParentSectionClicked() {
        startActivity(ParentalGateActivity.getIntent(WelcomeActivity.this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
