/*
 * Shows the parent subscription screen, with buttons leading to the subscription and approval
 * screens, each relabelled Active on light green once confirmed. Approval comes from the stored
 * parent profile, while subscription state comes from SubscriptionPresenter. Each onResume asks
 * the presenter to verify the receipt, and it answers through onDataSaved with either a payment
 * problem dialog or an Active label. Moxy injects the presenter via providePresenter, and
 * ButterKnife wires the views and clicks.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;
import com.belberex.socialnetwork.ui.parentsection.gromsubscription.GromSubscriptionActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SubscriptionActivity extends BaseActivity implements SubscriptionView {

    @InjectPresenter
    public SubscriptionPresenter presenter;
    @BindView(R.id.tvGromSub)
    protected FontTextView tvGromSub;
    @BindView(R.id.tvGromApproval)
    protected FontTextView tvGromApproval;

    @ProvidePresenter
    public SubscriptionPresenter providePresenter() {
        // Requires the Application object to implement ComponentBridge; otherwise this cast throws
        // ClassCastException.
        return new SubscriptionPresenter((ComponentBridge) getApplication());
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SubscriptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_subscription);
        // Injection runs before the profile check below, which reads the inherited
        // preferencesManager.
        AppApplication.getComponent().inject(this);
        // Binding must follow setContentView, since ButterKnife looks the views up in that layout.
        ButterKnife.bind(this);
        // Only the value 1 switches the label; any other value keeps the layout's default look.
        if (preferencesManager.getParentProfile().getIsChildApproved() == 1){
            tvGromApproval.setText("Active");
            tvGromApproval.setTextColor(getResources().getColor(R.color.black));
            tvGromApproval.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
        }
    }

    @OnClick(R.id.ivBack)
    protected void OnivBackClicked() {
        super.onBackPressed();
    }

    @OnClick(R.id.tvGromApproval)
    protected void OntvGromApprovalClicked() {
        startActivity(ParentApprovalActivity.getIntent(this));
    }

    @OnClick(R.id.tvGromSub)
    protected void OntvGromSubClicked() {
        startActivity(GromSubscriptionActivity.getIntent(this));
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so coming back from the purchase screen triggers a
        // fresh receipt check.
        presenter.verifySubscriptionReceipt();
        // Repeated from onCreate because onCreate runs once per instance, while this runs on every
        // resume.
        if (preferencesManager.getParentProfile().getIsChildApproved() == 1){
            tvGromApproval.setText("Active");
            tvGromApproval.setTextColor(getResources().getColor(R.color.black));
            tvGromApproval.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
        }
        super.onResume();
    }

    @Override
    public void onDataSaved(SubscriptionReceipt data) {
        // The dialog is built for every result but shown only for Failed, Cancelled or Expired.
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.addButton(getString(R.string.ok), R.color.colorWhite,
                R.drawable.bt_dialog_default_purple, () -> {
                    customDialog.dismiss();
                });
        if (data.getStatus().equalsIgnoreCase("Failed")) {
            customDialog.setTitle("Subscription Payment Failed");
            customDialog.setMessage("Your 99¢ auto payment failed. Please purchase again in order to continue to remove ads.");

            customDialog.show();
        } else if (data.getStatus().equalsIgnoreCase("Cancelled")) {
            customDialog.setTitle("Subscription Payment Cancelled");
            customDialog.setMessage("Your 99¢ auto payment cancelled. Please purchase again in order to continue to remove ads.");

            customDialog.show();
        } else if (data.getStatus().equalsIgnoreCase("Expired")) {
            customDialog.setTitle("Subscription Payment Expired");
            customDialog.setMessage("Your 99¢ auto payment expired. Please purchase again in order to continue to remove ads.");

            customDialog.show();
        } else if (data.getStatus().equals("Active")) {
            tvGromSub.setText("Active");
            tvGromSub.setTextColor(getResources().getColor(R.color.black));
            tvGromSub.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
        }
    }
}
