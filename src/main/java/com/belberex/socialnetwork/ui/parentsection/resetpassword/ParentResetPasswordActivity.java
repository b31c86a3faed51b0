/*
 * Screen where a parent types a new password into a PIN-style field and saves it. On create it
 * reads the cached parent profile from preferences to show the avatar at once. It then asks the
 * presenter for a fresh profile, which comes back through setParentProfile and reloads the avatar.
 * Save passes the typed text to presenter.validateData only through the callback handed to
 * Utils.internetRequired. A successful update returns through onPasswordUpdate and is shown in a
 * one-button dialog.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.glide.GlideLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentResetPasswordActivity extends BaseActivity implements ParentResetPasswordView {

    @BindView(R.id.editPasswordSignUp)
    protected PinEntryEditText editPasswordSignUp;
    @BindView(R.id.ivAddAvatar)
    protected CircleImageView ivAddAvatar;

    @InjectPresenter
    public ParentResetPasswordPresenter presenter;

    /**
     * Kept between calls so showDialog can check whether a dialog is already on screen before
     * building another.
     */
    private CustomDialog dialog;

    /**
     * Cached copy read from preferences in onCreate and used only by initViews.
     */
    private ParentProfile profile;

    @ProvidePresenter
    public ParentResetPasswordPresenter providePresenter() {
        // The presenter receives the Application cast to ComponentBridge, so the app's Application
        // class must implement that interface or this throws.
        return new ParentResetPasswordPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, ParentResetPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_reset_password);

        // Binding must come before initViews, which loads an image into ivAddAvatar.
        ButterKnife.bind(this);
        addScreenName("Parent Reset Password Screen");

        // This read has to happen before initViews, which dereferences profile without a null
        // check, so preferences must already hold a parent profile here.
        profile = presenter.getComponentBridge().getPreferences().getParentProfile();
        initViews();
        // The network refresh starts after the cached avatar is shown; if the fetched profile has
        // an avatar id, setParentProfile loads that image over it.
        presenter.getparentPrile();
    }

    private void initViews(){
        if (profile.getAvatarFileExternalId() != null) {
            GlideLoader.getInstance().loadData(ivAddAvatar, "user-avatars.example", profile.getAvatarFileExternalId(), R.color.colorTransparent);
        }
    }

    private void showDialog(String message) {
        // Does nothing once the activity is finishing; otherwise the work is posted to the UI
        // thread, since callers may not be on it.
        if (!isFinishing()) {
            runOnUiThread(() -> {
                // If a dialog is already showing, the new message is dropped rather than queued.
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(this);
                dialog.setMessage(message);
                dialog.setTitleColor(R.color.colorBlack);
                // The single OK button only hides the dialog; the screen stays open.
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> DialogHelper.hideDialog(dialog));
                dialog.show();
            });
        }
    }

    @OnClick(R.id.tvSave)
    protected void onSaveButtonClicked() {
        // The text is read when the callback runs, not when the click happens; validateData trims
        // it before checking it.
        Utils.internetRequired(this, () -> presenter.validateData(editPasswordSignUp.getText().toString()));
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    @Override
    public void onPasswordUpdate(String message) {
        showDialog(message);
    }

    @Override
    public void setParentProfile(ParentProfile data) {
        // A null profile or a missing avatar id leaves the image currently shown unchanged.
        if (data != null) {
            if (data.getAvatarFileExternalId() != null) {
                GlideLoader.getInstance().loadData(ivAddAvatar, "user-avatars.example", data.getAvatarFileExternalId(), R.color.colorTransparent);
            }
        }
    }
}
