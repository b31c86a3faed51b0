/*
 * Shows a gate screen to the logged-in profile, with the parent's avatar and name when the profile
 * has a parent, and offers three actions: ask for permission, go back, or sign out. onCreate fills
 * the views from the stored profile and the launch extra, and ButterKnife wires the clicks.
 * Sign-out first opens a password dialog holding the saved login and password. Confirming it calls
 * the Moxy presenter, and the presenter's completion comes back through goToSplashActivity.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.ParentPasswordTextDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.parentrequest.ParentRequestActivity;
import com.belberex.socialnetwork.ui.welcome.WelcomeActivity;
import com.belberex.socialnetwork.utils.glide.GlideLoader;
import com.belberex.socialnetwork.view.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GromLockActivity extends BaseActivity implements GromLockView {


    /**
     * Intent extra read in onCreate; true replaces the info text with the subscription message and
     * skips setting the parent's name as the title.
     */
    public static final String KEY_IS_SUB = "key_is_sub";

    /**
     * The presenter binder assigns this field directly, so the activity never creates or sets it
     * itself.
     */
    @InjectPresenter
    public GromLockPresenter presenter;

    @BindView (R.id.ivParentAvatar)
    protected CircleImageView ivParentAvatar;

    @BindView (R.id.tvGateTitle)
    protected FontTextView tvGateTitle;

    @BindView (R.id.tvGateInfo)
    protected FontTextView tvGateInfo;

    @BindView (R.id.tvAskPermission)
    protected FontTextView tvAskPermission;

    @BindView (R.id.tvLogOut)
    protected FontTextView tvLogOut;

    private boolean isSub = false;

    /**
     * Moxy calls this when it needs a new presenter; the cast requires the Application object to
     * implement ComponentBridge.
     */
    @ProvidePresenter
    public GromLockPresenter providePresenter () {
        return new GromLockPresenter (((ComponentBridge) getApplication ()));
    }

    /**
     * Builds the launch intent; passing isSub true selects the subscription text in onCreate.
     */
    public static Intent getIntent (Context context, boolean isSub) {
        Intent intent = new Intent (context, GromLockActivity.class);
        intent.putExtra (KEY_IS_SUB, isSub);
        return intent;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up required views in it and
        // throws if one is missing.
        setContentView (R.layout.activity_grom_lock);
        ButterKnife.bind (this);
        addScreenName ("Parent gate grom Screen");

        // Injection must come before the profile reads below, which go through preferencesManager.
        AppApplication.getComponent ().inject (this);

        // A profile without a parent keeps the image from the layout; getProfile is called again
        // on each access.
        if (preferencesManager.getProfile ().getParent () != null) {
            GlideLoader.getInstance ().loadData (ivParentAvatar, "user-avatars.example", preferencesManager.getProfile ().getParent ().getAvatarFileExternalId (), R.color.colorTransparent);
        }
        // Without extras neither text changes. With KEY_IS_SUB true, the title keeps its layout
        // text even if a parent exists. With it false and a parent whose first name is A and last
        // name is B, the title becomes "A B".
        if (getIntent ().getExtras () != null) {
            if (getIntent ().getExtras ().getBoolean (KEY_IS_SUB)) {
                isSub = true;
                tvGateInfo.setText ("Let your parent know you want a Grom Subscription to Remove Ads.");
            } else if (preferencesManager.getProfile ().getParent () != null) {
                tvGateTitle.setText (preferencesManager.getProfile ().getParent ().getFirstName () + " " + preferencesManager.getProfile ().getParent ().getLastName ());
            }
        }

    }

    @OnClick (R.id.ivBack)
    protected void onivBackClicked () {
        onBackPressed ();
    }

    @OnClick (R.id.tvAskPermission)
    protected void onAskPermissionClicked () {
        startActivity (ParentRequestActivity.getIntent (this));
    }

    @OnClick (R.id.tvLogOut)
    protected void ontvLogOutClicked () {

        // The dialog is handed the stored password and login. Only its logout callback reaches the
        // presenter, and cancel just closes it.
        String password = preferencesManager.getPassword ();

        ParentPasswordTextDialog passwordDialog = new ParentPasswordTextDialog (this);
        passwordDialog.setPassword (password);
        passwordDialog.setMessage ("You are about to sign out of your new Grom account with no parent attached. You will need to remember your username and password to access this account again or give parent permission.");
        passwordDialog.setUsername (preferencesManager.getLogin ());
        passwordDialog.setListener (new ParentPasswordTextDialog.OnLogoutDialogListener () {
            @Override
            public void onLogoutClicked () {
                // The dialog is closed before sign-out starts, because goToSplashActivity later
                // finishes this activity.
                passwordDialog.dismiss ();
                presenter.signOut ();
            }

            @Override
            public void onCancelClicked () {
                passwordDialog.dismiss ();
            }
        });
        passwordDialog.show ();
    }

    @Override
    public void goToSplashActivity () {
        // finish takes this screen off the back stack, so pressing back on the welcome screen does
        // not return here.
        startActivity (WelcomeActivity.getIntent (this));
        finish ();
    }

}
