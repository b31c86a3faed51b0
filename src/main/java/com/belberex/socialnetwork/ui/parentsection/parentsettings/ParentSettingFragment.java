/*
 * Parent settings screen: it inflates the layout, binds click handlers through ButterKnife and
 * routes each row to another activity, a web page, a support email or sign-out. Sign-out first
 * checks stored parent preferences, may show a password dialog, then calls presenter.signOut and
 * the Google client's signOut. When the presenter's logout completes, it calls
 * goToWelcomeActivity, which opens the welcome screen and finishes the host activity.
 * mGoogleSignInClient is created in onCreateView, so the sign-out path relies on the view having
 * been created first.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ParentPasswordTextDialog;
import com.belberex.socialnetwork.mvp.BaseFragment;
import com.belberex.socialnetwork.ui.FragmentType;
import com.belberex.socialnetwork.ui.parentsection.accountinfo.AccountInfoActivity;
import com.belberex.socialnetwork.ui.parentsection.notificationsettings.GromNotificationSettingsActivity;
import com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity;
import com.belberex.socialnetwork.ui.parentsection.subscription.SubscriptionActivity;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentSettingFragment extends BaseFragment implements ParentSettingView {

    public static ParentSettingFragment newInstance() {
        return new ParentSettingFragment();
    }

    @InjectPresenter
    public ParentSettingPresenter presenter;

    @ProvidePresenter
    public ParentSettingPresenter providePresenter() {
        // The cast requires the application object to implement ComponentBridge, and getActivity
        // must be non-null when Moxy calls this factory.
        return new ParentSettingPresenter((ComponentBridge) getActivity().getApplication());
    }

    /**
     * Assigned only in onCreateView; both sign-out branches call signOut on it, so it must not be
     * reached before the view exists.
     */
    GoogleSignInClient mGoogleSignInClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_setting, container, false);
        ButterKnife.bind(this, view);
        addScreen("Parent Setting screen");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // The client uses default sign-in with the email scope and is tied to the host activity.
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        return view;
    }

    @Override
    public FragmentType getFragmentType() {
        return FragmentType.NONE;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.llBack)
    protected void OnllBackClicked() {
        // Runs the base class back handling directly, the same thing the onBackPressed override
        // does.
        super.onBackPressed();
    }

    @OnClick(R.id.llAccountInfo)
    protected void OnllAccountInfoClicked() {
        startActivity(AccountInfoActivity.getIntent(getActivity()));
    }

    @OnClick(R.id.llNotifications)
    protected void OnllNotificationsClicked() {
        startActivity(GromNotificationSettingsActivity.getIntent(getActivity()));
    }


    @OnClick(R.id.llResetPassword)
    protected void OnllResetPasswordClicked() {
        startActivity(ParentResetPasswordActivity.getIntent(getActivity()));
    }


    @OnClick(R.id.llterms)
    protected void onTermOfUse() {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("url", "https://socialapp.example/terms-and-conditions-app/");
        // The title extra is the resource id as an int, not the resolved string, so the receiving
        // activity must read it as an int.
        intent.putExtra("title", R.string.terms);
        startActivity(intent);
    }

    @OnClick(R.id.llprivacypolicy)
    protected void onllprivacypolicy() {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("url", "https://socialapp.example/privacy-policy-app/");
        intent.putExtra("title", R.string.privacy);
        startActivity(intent);
    }

    @OnClick(R.id.llsubscription)
    protected void onllsubscription() {
        startActivity(SubscriptionActivity.getIntent(getActivity()));
    }


    @OnClick(R.id.llcontactus)
    protected void onContactUs() {
        // The email body holds the OS release from Build.VERSION.RELEASE and instructions for the
        // user; Utils.sendEmail receives it together with the support address from resources.
        String deviceInfo = "Device: Android \n " +
                "Android Version: " + Build.VERSION.RELEASE + "\n\n" +
                "\t\t ______________________________ \n\n" +
                "Please describe your problem or question. " +
                "We will answer you within 24 hours. " +
                "For a flawless treatment of your query, " +
                "make sure to not delete the above indicated " +
                "Android Version and Requester ID. \n\n";

        Utils.sendEmail(getActivity(), getString(R.string.email_support), deviceInfo);
    }


    @OnClick(R.id.llsignout)
    protected void onLogOutClicked() {

        // A verified flag of 0 blocks sign-out entirely: only the message is shown and no logout
        // call is made. Any other value continues to the password step.
        if (presenter.getComponentBridge().getPreferences().getParentProfile().getIsParentEmailVerified() == 0) {
            showMessage("You have not yet verified your email, you should have received an email with a link to verify. If your email is incorrect, please visit your settings to correct it and get another verification email.");
        } else {

            String password = presenter.getComponentBridge().getPreferences().getPassword();

            // The dialog is built and its listener set before deciding whether to show it; when
            // the password is empty it is never shown.
            ParentPasswordTextDialog passwordDialog = new ParentPasswordTextDialog(getActivity());
            // Hands the stored password to the dialog. TextUtils.isEmpty below treats null and ""
            // alike, so either one skips the dialog.
            passwordDialog.setPassword(password);
            passwordDialog.setListener(new ParentPasswordTextDialog.OnLogoutDialogListener() {
                @Override
                public void onLogoutClicked() {
                    // Dismisses first, then starts the server logout and Google sign-out. The
                    // screen change comes later, when the presenter's request completes.
                    passwordDialog.dismiss();
                    presenter.signOut();
                    mGoogleSignInClient.signOut();
                }

                @Override
                public void onCancelClicked() {
                    passwordDialog.dismiss();
                }
            });

            // Without a stored password, sign out right away instead of asking for it
            if(!TextUtils.isEmpty(password)){
                passwordDialog.show();
            } else {
                presenter.signOut();
                mGoogleSignInClient.signOut();
            }

        }

    }

    @Override
    public void goToWelcomeActivity() {
        Intent intent = WelcomeActivity.getIntent(getActivity());
        startActivity(intent);
        // Finishing the host activity removes the settings screen, so Back does not return here
        // after sign-out.
        getActivity().finish();
    }
}
