/*
 * Screen where the user checks or edits an email address and submits it, returning that address to
 * the caller on success. onCreate inflates the layout and binds views, then asks the presenter to
 * fill the field from the stored profile. The send tap goes to the presenter, which answers
 * through setEditText, onDataSaved or onErrorShow.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentApprovalActivity extends BaseActivity implements ParentApprovalView {

    public static final int REQUEST_CODE = 7364;
    /**
     * Key under which onDataSaved puts the trimmed email into the result intent.
     */
    public static final String EXTRA_KEY_EMAIL = "extra_key_email";

    @InjectPresenter
    public ParentApprovalPresenter presenter;

    @ProvidePresenter
    public ParentApprovalPresenter providePresenter() {
        // The application object is cast to ComponentBridge, so the application class must
        // implement it or this throws ClassCastException when Moxy asks for the presenter.
        return new ParentApprovalPresenter((ComponentBridge) getApplication());
    }

    @BindView(R.id.etApproval)
    protected EditText etApproval;

    @BindView(R.id.tvCancel)
    protected FontTextView tvCancel;

    @BindView(R.id.tvSendMailApproval)
    protected FontTextView tvSendEmail;

    private CustomDialog dialog;

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentApprovalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_approval);
        // Views are bound before checkEmail so that etApproval exists whenever the resulting
        // setEditText reaches this activity.
        ButterKnife.bind(this);

        presenter.checkEmail();

        addScreenName("Parent Approval Screen");

    }


    @OnClick(R.id.tvWhyEmail)
    protected void onWhyEmailClicked() {
        showWhyEmailScreen();
    }

    @Override
    public void onDataSaved() {
        Intent intent = new Intent();
        // The address is read again from the field, trimmed the same way as in onSendClicked,
        // rather than taken from the presenter.
        intent.putExtra(EXTRA_KEY_EMAIL, etApproval.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onErrorShow(String errorMessage) {
        // Nothing is shown once the activity is finishing. The work runs on the UI thread, and a
        // message is dropped while an earlier error dialog is still showing, so at most one is
        // visible.
        if (!isFinishing()) {
            runOnUiThread(() -> {
                if (DialogHelper.isShowing(dialog)) return;

                dialog = new CustomDialog(ParentApprovalActivity.this);
                dialog.setTitle(getResources().getString(R.string.we_need_more_time));
                dialog.setIcon(R.drawable.approved);
                dialog.setIconBackgroundColor(R.color.colorTransparent);
                dialog.setMessage(errorMessage);
                dialog.setTitleColor(R.color.colorBlack);
                dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                    DialogHelper.hideDialog(dialog);
                });
                dialog.show();
            });
        }
    }

    @Override
    public void setEditText(String email) {
        etApproval.setText(email);
        etApproval.setSelection(etApproval.getText().length());
    }

    @OnClick(R.id.tvCancel)
    public void onCloseClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The real back navigation runs 100 ms later on this thread's handler; the cancel button
        // also goes through this path.
        new Handler().postDelayed(() -> ParentApprovalActivity.super.onBackPressed(), 100);
    }

    @OnClick(R.id.tvSendMailApproval)
    protected void onSendClicked() {
        presenter.validateEmail(etApproval.getText().toString().trim());
    }

}
