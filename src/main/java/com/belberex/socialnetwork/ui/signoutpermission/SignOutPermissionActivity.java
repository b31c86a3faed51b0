/*
 * Screen for an account that still needs a parent's approval. It lets the user ask the linked
 * parent for approval, share an invitation text when no parent is linked, or sign out after a
 * password confirmation dialog. Clicks go to the presenter, which calls the data model and answers
 * through showRequestMessage or goToSplashActivity. The request button is disabled on every tap
 * and enabled again only in onResume.
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.PasswordTextDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SignOutPermissionActivity extends BaseActivity implements SignOutPermissionView {

    /**
     * Assigned through the presenter binder's bind method, which writes the field directly, so it
     * has to stay accessible to that class.
     */
    @InjectPresenter
    public SignOutPermissionPresenter presenter;
    /**
     * Set by ButterKnife.bind and set back to null when the view binding is unbound.
     */
    @BindView(R.id.tvRequestApproval)
    protected FontTextView tvRequestApproval;
    /**
     * Holds the latest result dialog so the OK button's callback can hide it; each
     * showRequestMessage call replaces it with a new dialog.
     */
    private CustomDialog dialog;

    @ProvidePresenter
    public SignOutPermissionPresenter providePresenter() {
        // The Application object is cast to ComponentBridge, so the app's Application class has to
        // implement that interface.
        return new SignOutPermissionPresenter(((ComponentBridge) getApplication()));
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SignOutPermissionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft-input mode is set on the window before super.onCreate and before the layout is
        // inflated.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signout_request);
        ViewUtils.colorStatusBar(this, R.color.colorToolbar);
        // Must come after setContentView, because the binding looks up views in the decor view,
        // which only contains the layout after inflation.
        ButterKnife.bind(this);
        AppApplication.getComponent().inject(this);
    }

    @Override
    public void showRequestMessage(String message) {
        dialog = new CustomDialog(this);
        dialog.setTitle("");
        dialog.setMessage(message);
        dialog.setTitleColor(R.color.colorBlack);
        // The OK button only hides the dialog; no other action follows a request result.
        dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            DialogHelper.hideDialog(dialog);
        });
        dialog.show();
    }

    @OnClick(R.id.tvRequestApproval)
    protected void ontvRequestApprovalClicked() {
        // Disabled before either branch runs, and nothing in this class enables it again except
        // onResume. After a server reply on this screen it therefore stays disabled until the
        // activity is resumed.
        tvRequestApproval.setEnabled(false);
        // If the stored profile has a parent, request type 1 is sent with that parent's id.
        // Otherwise the fixed invitation text is passed to the share helper and no network call is
        // made.
        if (preferencesManager.getProfile().getParent()!=null){
            // request type 1: parent approval
            presenter.requestParent(1, preferencesManager.getProfile().getParent().getId());
        }else {
            Utils.shareParentMessage(this, "I just signed up for Grom Social, a Safe Social Networking site for kids. I need your permission to use all the features. Please download the Grom Social app and click the \"Parents Click Here\" link to give me permission.");
        }

    }

    @OnClick(R.id.tvLogout)
    protected void ontvLogoutClicked() {
        // Hands the password kept in preferences to the confirmation dialog before it is shown.
        showLogoutDialog(presenter.getComponentBridge().getPreferences().getPassword());
    }



    public void showLogoutDialog(String password) {
        PasswordTextDialog passwordDialog = new PasswordTextDialog(this);
        passwordDialog.setPassword(password);
        passwordDialog.setListener(new PasswordTextDialog.OnLogoutDialogListener() {
            @Override
            public void onLogoutClicked() {
                // The dialog is dismissed before signOut starts, so it is already gone when the
                // presenter later navigates away.
                passwordDialog.dismiss();
                presenter.signOut();
            }

            @Override
            public void onCancelClicked() {
                passwordDialog.dismiss();
            }
        });
        passwordDialog.show();
    }

    @Override
    public void goToSplashActivity() {
        // Once logout completes, the welcome screen is started and this activity is finished,
        // which removes it from the back stack.
        startActivity(WelcomeActivity.getIntent(this));
        finish();
    }

    /**
     * Both the back icon and tvSave only go back; nothing is saved.
     */
    @OnClick({R.id.ivBack, R.id.tvSave})
    protected void onivBackClicked() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, for example after the share sheet
        // closes, which re-enables the button disabled by the click handler.
        tvRequestApproval.setEnabled(true);
    }
}
