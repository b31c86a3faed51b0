/*
 * Screen where the user enters an email for parent approval and returns it to the caller. onCreate
 * binds the views, hides the why-email link for school accounts and teachers, and asks the
 * presenter to prefill the field from the stored profile. Tapping send passes the trimmed text to
 * the presenter. The presenter either calls showErrorMessage or, once its save and send requests
 * both succeed, calls onDataSaved, which returns the email as a RESULT_OK extra and finishes.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentEmailActivity extends BaseActivity implements ParentEmailView {

    /**
     * Public so callers can start this screen for a result and read the email that onDataSaved
     * stores under EXTRA_KEY_EMAIL.
     */
    public static final int REQUEST_CODE = 7363;
    public static final String EXTRA_KEY_EMAIL = "extra_key_email";

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentEmailActivity.class);
    }


    @InjectPresenter
    public ParentEmailPresenter presenter;


    @BindView(R.id.tvCancel)
    protected FontTextView tvCancel;
    @BindView(R.id.etApproval)
    protected EditText etApproval;
    @BindView(R.id.tvSendMailApproval)
    protected FontTextView tvSendMailApproval;
    @BindView(R.id.tvWhyEmail)
    protected FontTextView tvWhyEmail;

    @ProvidePresenter
    public ParentEmailPresenter providePresenter() {
        // The Application is cast to ComponentBridge, so this throws ClassCastException if the app
        // class does not implement it.
        return new ParentEmailPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_email);
        ButterKnife.bind(this);
        addScreenName("Parent Email Screen");
        // The why-email link is hidden when the stored profile's account type is school or its
        // teacher flag equals 1; any other combination leaves it visible.
        if (presenter.getComponentBridge().getPreferences().getProfile().getAccountType() == AccountType.school
                || presenter.getComponentBridge().getPreferences().getProfile().getIsTeacher() == 1) {
            tvWhyEmail.setVisibility(View.GONE);
        }
        presenter.checkEmail();

    }

    @OnClick(R.id.tvWhyEmail)
    protected void onWhyEmailClicked() {
        showWhyEmailScreen();
    }

    @Override
    public void setEditText(String email) {
        etApproval.setText(email);
    }

    @OnClick(R.id.tvCancel)
    public void onCloseClicked() {
        onBackPressed();
    }


    @Override
    public void onDataSaved() {
        Intent intent = new Intent();
        // Trimmed the same way as in onSendClicked, so the returned extra matches the text that
        // passed validation.
        intent.putExtra(EXTRA_KEY_EMAIL, etApproval.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showErrorMessage() {
        // Does nothing while finishing. runOnUiThread lets the dialog be built from any thread,
        // and the isShowing check stops a second error from stacking a new dialog over one still
        // visible.
        if (!isFinishing()) {
            runOnUiThread(() -> {
                if (DialogHelper.isShowing(dialog)) {
                    return;
                }
                dialog = new CustomDialog(this);
                dialog.setIcon(R.drawable.approved);
                dialog.setIconBackgroundColor(R.color.transparency);
                dialog.setTitle("Oops - Try again!");
                dialog.setMessage(getResources().getString(R.string.sign_up_email_valid_error));
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_gray_dialog, () -> DialogHelper.hideDialog(dialog));
                dialog.show();
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is deferred by 100 ms through a Handler on the current thread's looper;
        // the cancel button also routes here, so both exits wait the same delay.
        new Handler().postDelayed(() -> {
            super.onBackPressed();
        }, 100);
    }

    /**
     * Keeps the last error dialog so showErrorMessage can tell whether one is still on screen.
     */
    private CustomDialog dialog;

    @OnClick(R.id.tvSendMailApproval)
    protected void onSendClicked() {
        presenter.validateEmail(etApproval.getText().toString().trim());
    }
}
