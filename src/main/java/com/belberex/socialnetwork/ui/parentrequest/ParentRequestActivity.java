/*
 * Shows a screen where the user asks a parent for account approval, a subscription or a purchase
 * restore. On create it reads the stored profile and disables and greys out the buttons whose
 * request no longer applies. Each request button either asks ParentRequestPresenter to send a
 * typed request to the parent on the profile or, if the profile has no parent, passes a prepared
 * text to Utils.shareParentMessage. The presenter reports the outcome through showRequestMessage,
 * which shows it in a dialog.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.utils.DialogHelper;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentRequestActivity extends BaseActivity implements ParentRequestView {

    /**
     * Moxy fills this field through ParentRequestActivity$$PresentersBinder, which creates the
     * presenter with providePresenter below.
     */
    @InjectPresenter
    public ParentRequestPresenter presenter;

    @BindView(R.id.llParentPermission)
    protected LinearLayout llParentPermission;
    @BindView(R.id.llGromSubscription)
    protected LinearLayout llGromSubscription;
    @BindView(R.id.llRestorePurchase)
    protected LinearLayout llRestorePurchase;
    @BindView(R.id.tvRequestApproval)
    protected FontTextView tvRequestApproval;
    @BindView(R.id.tvRequestSubscription)
    protected FontTextView tvRequestSubscription;
    @BindView(R.id.tvRequestRestore)
    protected FontTextView tvRequestRestore;

    /**
     * Holds the most recently shown result dialog so that the OK button's callback can hide it.
     */
    private CustomDialog dialog;

    @ProvidePresenter
    public ParentRequestPresenter providePresenter() {
        // Casts the Application to ComponentBridge, so the app's Application class must implement
        // it or this throws ClassCastException.
        return new ParentRequestPresenter(((ComponentBridge) getApplication()));
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentRequestActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_request);
        ViewUtils.colorStatusBar(this, R.color.colorToolbar);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout and fails on any required view that is missing.
        ButterKnife.bind(this);
        // Injection runs before the profile checks below, which read preferencesManager.
        AppApplication.getComponent().inject(this);

        // An approved account cannot ask for approval again, so that button is disabled and drawn
        // grey.
        if (preferencesManager.getProfile().getAccountType() == AccountType.approved) {
            tvRequestApproval.setEnabled(false);
            tvRequestApproval.setBackground(getDrawable(R.drawable.round_button_grey));
        }

        // isHasSubscribed is an int flag, and only the value 1 counts as subscribed; it disables
        // both the subscription button and the restore button.
        if (preferencesManager.getProfile().isHasSubscribed() == 1) {
            tvRequestSubscription.setEnabled(false);
            tvRequestSubscription.setBackground(getDrawable(R.drawable.round_button_grey));
            tvRequestRestore.setEnabled(false);
            tvRequestRestore.setBackground(getDrawable(R.drawable.round_button_grey));
        }

    }

    /**
     * The back arrow and tvSave both just close the screen.
     */
    @OnClick({R.id.ivBack, R.id.tvSave})
    protected void onivBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tvRequestApproval)
    protected void ontvRequestApprovalClicked() {
        // Type 1 marks an approval request, sent with the parent's id from the stored profile.
        // With no parent on the profile, the text is shared instead and nothing is sent to the
        // server.
        if (preferencesManager.getProfile().getParent() != null)
            presenter.requestParent(1, preferencesManager.getProfile().getParent().getId());
        else {
            String message = "I just signed up for Grom Social, a Safe Social Networking site for kids. I need your permission to use all the features. Please download the Grom Social app and click the \"Parents Click Here\" link to give me permission.";
            Utils.shareParentMessage(this, message);
        }
    }

    @OnClick(R.id.tvRequestSubscription)
    protected void ontvRequestSubscriptionClicked() {
        // Works like the approval button, but sends request type 2.
        if (preferencesManager.getProfile().getParent() != null)
            presenter.requestParent(2, preferencesManager.getProfile().getParent().getId());
        else {
            String message = "I want to get a subscription on the Grom Social app to remove ads. Please download the Grom Social app and click the \"Parents Click Here\" link to get a Grom Subscription for me.";
            Utils.shareParentMessage(this, message);
        }
    }

    @OnClick(R.id.tvRequestRestore)
    protected void ontvRequestRestoreClicked() {
        // Sends type 3 for a restore; with no parent it shares the same text as the subscription
        // button.
        if (preferencesManager.getProfile().getParent() != null)
            presenter.requestParent(3, preferencesManager.getProfile().getParent().getId());
        else {
            String message = "I want to get a subscription on the Grom Social app to remove ads. Please download the Grom Social app and click the \"Parents Click Here\" link to get a Grom Subscription for me.";
            Utils.shareParentMessage(this, message);
        }
    }

    @Override
    public void showRequestMessage(String message) {
        // Each call builds a new dialog and stores it in the field, so OK hides whichever dialog
        // the field holds when it is tapped.
        dialog = new CustomDialog(this);
        dialog.setTitle("");
        dialog.setMessage(message);
        dialog.setTitleColor(R.color.colorBlack);
        dialog.addButton(getString(R.string.ok_), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            DialogHelper.hideDialog(dialog);
        });
        dialog.show();
    }
}
