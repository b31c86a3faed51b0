/*
 * Parent welcome screen. Buttons open the register or login screens, and a Google button starts
 * Google sign-in. The result comes back through onActivityResult and is matched by RC_SIGN_IN.
 * handleSignInResult splits the display name into first and last name and passes it to
 * loginParent. The presenter then calls either goToParentHomeActivity, which replaces this screen,
 * or goToParentRegisterActivity, which opens registration prefilled with the Google data.
 */
package com.belberex.socialnetwork.ui.parentsection.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.parentsection.parentlogin.ParentLoginActivity;
import com.belberex.socialnetwork.ui.parentsection.parentsignup.ParentRegisterActivity;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentWelcomeActivity extends BaseActivity implements ParentWelcomeView {

    @InjectPresenter
    public ParentWelcomePresenter presenter;

    @ProvidePresenter
    public ParentWelcomePresenter provideWelcomePresenter() {
        // The application object must implement ComponentBridge, or this cast throws
        // ClassCastException when Moxy first creates the presenter.
        return new ParentWelcomePresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentWelcomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_welcome);
        // Binding must follow setContentView, because it looks up ivBack, tvSignup and tvLogin in
        // the inflated layout.
        ButterKnife.bind(this);
        addScreenName("Parent Welcome Screen");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        // The client is built here and used by signIn; the button listener is attached only after
        // this line, so a click never finds it unset.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        SignInButton signInButton = findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);
        setGooglePlusButtonText(signInButton, "Sign up with Google");
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tvSignup)
    protected void onRegisterClicked() { startActivity(ParentRegisterActivity.getIntent(this)); }

    @OnClick(R.id.tvLogin)
    protected void onLoginClicked() {
        startActivity(ParentLoginActivity.getIntent(this));
    }

    /**
     * Checks only the button's direct children and relabels the first TextView found; if there is
     * none, the label stays as the button drew it.
     */
    protected void setGooglePlusButtonText(SignInButton signInButton, String buttonText) {
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
                return;
            }
        }
    }

    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that ties the result in onActivityResult back to signIn; results with any other
     * code are not handled there.
     */
    private static final int RC_SIGN_IN = 9001;

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String name = account.getDisplayName();
            // Splits at the first space only: "Ann Marie Lee" gives firstname "Ann" and lastName
            // "Marie Lee"; "Ann" gives lastName ""; a null name becomes "", so both parts are
            // empty strings.
            String[] parts = (name == null ? "" : name).split(" ", 2);
            String firstname = parts[0];
            String lastName = parts.length > 1 ? parts[1] : "";

            // The lambda captures account and the two name parts, which are effectively final, and
            // runs the presenter's login through Utils.internetRequired.
            Utils.internetRequired(this, () -> {
                presenter.loginParent(account.getEmail(), account.getId(), firstname, lastName);
            });
        } catch (ApiException e) {
            Log.w("GoogleLogin", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @Override
    public void goToParentHomeActivity() {
        startActivity(ParentHomeActivity.getIntent(this));
        // Finishing removes the welcome screen, so pressing back from home does not come back
        // here.
        finish();
    }

    @Override
    public void goToParentRegisterActivity(String firstname, String lastName, String email, String googleProviderId) {
        // This screen stays open beneath registration, so pressing back returns to it.
        startActivity(ParentRegisterActivity.getIntent(this, firstname, lastName, email, googleProviderId));
    }
}
