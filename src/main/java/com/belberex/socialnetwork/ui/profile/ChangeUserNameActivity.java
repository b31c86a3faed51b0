/*
 * Screen for changing the user's username: a text field and two buttons, bound by ButterKnife,
 * hand the typed name to the presenter, which validates and submits it. The presenter answers
 * through the ChangeUserNameView callbacks. dataValid saves the returned profile to preferences
 * and closes the screen, while showErrorDialog explains a rejected name. Cancel closes the screen
 * without saving anything.
 */
package com.belberex.socialnetwork.ui.profile;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ChangeUserNameActivity extends BaseActivity implements ChangeUserNameView {

    @BindView(R.id.editUsernameSignUp)
    protected EditText editUsernameSignUp;

    @BindView(R.id.signUpNextPassword)
    protected FontTextView signUpNextPassword;

    @BindView(R.id.signUpCancelPassword)
    protected FontTextView signUpCancelPassword;

    @InjectPresenter
    public ChangeUserNamePresenter presenter;

    @ProvidePresenter
    public ChangeUserNamePresenter providePresenter() {
        // The presenter binder calls this when Moxy needs a new presenter. The application object
        // is cast to ComponentBridge, so the app's Application class must implement that type or
        // this cast throws.
        return new ChangeUserNamePresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_change_user_name);
        // Binding must follow setContentView, because the bound ids are looked up in the inflated
        // layout. A required id that is missing fails here.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.signUpNextPassword)
    protected void onNextClick() {
        presenter.validateData(editUsernameSignUp.getText().toString());
    }

    @OnClick(R.id.signUpCancelPassword)
    protected void onCancelClick() {
        finish();
    }

    @Override
    public void dataValid(ProfileDto data) {
        // Both the change-request value and the server's returned profile are stored before
        // finish, so anything reading preferences after this screen closes sees them.
        presenter.getComponentBridge().getPreferences().setChangeUserName(data.getChangeUsernameRequest());
        presenter.getComponentBridge().getPreferences().setProfile(data);
        finish();
    }

    @Override
    public void showErrorDialog(String message) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setCancelable(false);
        customDialog.setTitle(getString(R.string.rejected_username));
        customDialog.setTitleColor(R.color.colorBlack);
        customDialog.setMessage("The username you entered is already taken or does not follow our policy and contains personal information/unacceptable content.");
        customDialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            customDialog.dismiss();
        });
        customDialog.show();
    }
}
