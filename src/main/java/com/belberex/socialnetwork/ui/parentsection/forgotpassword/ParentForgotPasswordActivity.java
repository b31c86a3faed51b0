/*
 * Screen for resetting a parent's password in three dialog-driven steps: the user sends an email,
 * enters a code in a PinConfirmationDialog, then types a new password in a
 * ParentNewPasswordDialog. Each button hands its input to the presenter, and the presenter drives
 * the screen back through the show and dismiss methods here. The flow ends with a CustomDialog
 * whose OK button closes the activity. Both input dialogs are built once in onCreate and reused,
 * so initDialogs must run before the presenter calls showConfirmationDialog or showNewPassDialog.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.ParentNewPasswordDialog;
import com.belberex.socialnetwork.dialog.PinConfirmationDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentForgotPasswordActivity extends BaseActivity implements ParentForgotPasswordView {

    @BindView(R.id.editTextParentEmail)
    protected EditText editTextParentEmail;

    @InjectPresenter
    public ParentForgotPasswordPresenter presenter;

    @ProvidePresenter
    public ParentForgotPasswordPresenter providePresenter() {
        return new ParentForgotPasswordPresenter(((ComponentBridge) getApplication()));
    }


    public static Intent getIntent(Context context) {
        return new Intent(context, ParentForgotPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_forgot_password);
        ButterKnife.bind(this);
        // Builds the dialogs once; the show methods below assume they already exist.
        initDialogs();
        addScreenName("Parent Register Screen");
    }

    private CustomDialog dialog;

    private ParentNewPasswordDialog newPassDialog;

    private PinConfirmationDialog confirmationDialog;

    @Override
    public void showConfirmationDialog() {
        // The guard stops repeated presenter calls from showing the same dialog twice.
        if (!DialogHelper.isShowing(confirmationDialog)) {
            confirmationDialog.show();
        }
    }

    @Override
    public void dismissConfirmationDialog() {
        if (DialogHelper.isShowing(confirmationDialog)) {
            // Calls clearCode before dismissing, so the reused dialog instance is reset each time
            // it is hidden.
            confirmationDialog.clearCode();
            confirmationDialog.dismiss();
        }
    }

    @Override
    public void showNewPassDialog() {
        if (!DialogHelper.isShowing(newPassDialog)) {
            newPassDialog.show();
        }
    }

    @Override
    public void dismissNewPassDialog() {
        if (DialogHelper.isShowing(newPassDialog)) {
            newPassDialog.clearPassword();
            newPassDialog.dismiss();
        }
    }

    @Override
    public void showDoneDialog() {
        // Skipped once the activity is finishing. Otherwise the dialog is built on the UI thread,
        // and not rebuilt while an earlier done dialog is still showing.
        if(!isFinishing()) {
            runOnUiThread(() -> {
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(this);
                dialog.setMessage(getString(R.string.forgot_done_text));
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                    // OK hides the dialog first, then finishes the activity, ending the flow.
                    DialogHelper.hideDialog(dialog);
                    finish();
                });
                dialog.show();
            });
        }
    }

    @OnClick(R.id.tvSignup)
    protected void onSendClicked() {
        // The email text is read inside the callback given to Utils.internetRequired, so
        // validation and the request happen only when that helper runs it.
        Utils.internetRequired(this, () -> presenter.validateEmailAndRequest(editTextParentEmail.getText().toString()));
    }

    @OnClick(R.id.ivBack)
    protected void onivBackClicked() {
        onBackPressed();
    }

    public void initDialogs() {
        initNewPassDialog();
        initConfirmationDialog();
    }

    public void initConfirmationDialog() {
        confirmationDialog = new PinConfirmationDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed code goes to validateToken, which checks its length before calling
                // the server.
                presenter.validateToken(confirmationDialog.getConfirmationCode().trim());
            }
        });
    }

    public void initNewPassDialog() {
        newPassDialog = new ParentNewPasswordDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.validatePassword(newPassDialog.getPassword().trim());
            }
        });
    }
}
