/*
 * Shows the parent-approval screen, which sells a one-time in-app product through Google Play
 * Billing and asks the presenter to approve the child once a matching purchase is seen. onCreate
 * fills the policy text with clickable links. It also shows the button as Active if the stored
 * profile is already approved, then connects the BillingClient, which stores the product's
 * SkuDetails in productDetail asynchronously. Tapping the approval button launches the purchase
 * flow for productDetail. Play reports back through onPurchasesUpdated, which passes the order id
 * to presenter.approveUser. The view callback onDataSaved then marks the profile and the button as
 * approved.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.Purchase.PurchasesResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class ParentApprovalActivity extends BaseActivity implements ParentApprovalView, PurchasesUpdatedListener {

    @BindView(R.id.tvGromApproval)
    protected FontTextView tvGromApproval;

    @BindView(R.id.tvpolicy)
    protected FontTextView tvpolicy;

    /**
     * Assigned by the generated PresentersBinder, which obtains the instance from
     * providePresenter.
     */
    @InjectPresenter
    public ParentApprovalPresenter presenter;

    /**
     * Set only inside the SKU details callback, so it stays null until that response arrives. Both
     * launchBillingFlow and onPurchasesUpdated read it.
     */
    private SkuDetails productDetail;
    /**
     * Built in onCreate with this activity as its PurchasesUpdatedListener, so every purchase
     * result arrives in onPurchasesUpdated.
     */
    private BillingClient billingClient;

    /**
     * The application is cast to ComponentBridge, so the Application class must implement that
     * interface or this throws.
     */
    @ProvidePresenter
    public ParentApprovalPresenter providePresenter() {
        return new ParentApprovalPresenter(((ComponentBridge) getApplication()));
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ParentApprovalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_appproval);
        AppApplication.getComponent().inject(this);
        // ButterKnife.bind assigns tvpolicy and tvGromApproval, so it must run before either is
        // used below.
        ButterKnife.bind(this);
        setTextViewHTML(tvpolicy, getString(R.string.policyhtml));
        tvpolicy.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // An approval value of 1 means approved. The same four view changes as in onDataSaved turn
        // the button into a disabled Active label.
        if (preferencesManager.getParentProfile().getIsChildApproved() == 1) {
            tvGromApproval.setText("Active");
            tvGromApproval.setTextColor(getResources().getColor(R.color.black));
            tvGromApproval.setEnabled(false);
            tvGromApproval.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
        }
        // Pending purchases are enabled. Such purchases arrive with a state other than PURCHASED
        // and are skipped in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // SKU details are only queried after a successful connection, and on any other
                // result productDetail stays null.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add("gp_parent_verifiy_01");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // The product is queried as an INAPP item, the same type later passed to
                    // queryPurchases.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            // Each entry overwrites the previous one, so if
                                            // several came back productDetail would hold the last.
                                            productDetail = skuDetails;

                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @OnClick(R.id.ivBack)
    protected void OnivBackClicked() {
        // Returns an empty result intent with RESULT_OK to the caller.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.tvGromApproval)
    protected void OntvGromApprovalClicked() {
        launchBillingFlow();
    }

    @Override
    public void onDataSaved() {
        // Sets the cached profile's approval flag to 1, the value onCreate checks, then switches
        // the button to its Active state.
        preferencesManager.getParentProfile().setIsChildApproved(1);
        tvGromApproval.setText("Active");
        tvGromApproval.setTextColor(getResources().getColor(R.color.black));
        tvGromApproval.setEnabled(false);
        tvGromApproval.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
    }

    /**
     * Handles four outcomes. OK with a list approves each PURCHASED purchase whose SKU matches
     * productDetail. USER_CANCELED and any unlisted code show the cancellation dialog.
     * ITEM_ALREADY_OWNED looks up owned INAPP purchases and offers to restore the matching one.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                // Pending and other non-purchased states are skipped, so they are not approved in
                // this call.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (String product : purchase.getSkus()) {
                    // The comparison ignores case. A purchase listing several matching SKUs calls
                    // approveUser once per match.
                    if (product.equalsIgnoreCase(productDetail.getSku())) {
                        Log.e("BaseActivity", "orderid " + purchase.getOrderId());
                        presenter.approveUser(purchase.getOrderId());
                    }
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("BaseActivity", "Handle Purchase error " + billingResult.getResponseCode());
            showErrorDialog("Transaction has been cancelled.");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The callback list is not read in this branch; owned purchases come from the client's
            // queryPurchases instead.
            PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            List<Purchase> queryPurchases = queryPurchase.getPurchasesList();
            for (Purchase purchase : queryPurchases) {
                Log.e("queryPurchases", "OrderId : " + purchase.getOrderId());
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }

                for (String product : purchase.getSkus()) {
                    if (product.equalsIgnoreCase(productDetail.getSku())) {
                        // Here approval waits for the user to press Ok in the restore dialog
                        // instead of running at once.
                        onAlreadyPurchase(purchase.getOrderId());
                        Log.e("queryPurchases", "ProductId : " + product);
                    }

                }

            }
        } else {
            showErrorDialog("Transaction has been cancelled.");
        }
    }

    public void launchBillingFlow() {
        try {
            // Any exception while building the params or launching is caught and only logged. The
            // purchase outcome arrives later in onPurchasesUpdated, and the returned code is read
            // but not acted on.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(productDetail)
                    .build();
            BillingResult responseCode = billingClient.launchBillingFlow(this, flowParams);
            responseCode.getResponseCode();
        } catch (Exception e) {
            Log.e("Exception", "" + e.toString());
        }
    }

    public void showErrorDialog(String text) {

        CustomDialog dialog = new CustomDialog(this);
        // The dialog cannot be cancelled, so its Ok button is the only way to close it.
        dialog.setCancelable(false);
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage(text);
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Ok", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void onAlreadyPurchase(String transid) {
        CustomDialog dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        dialog.setTitle("This In-App purchase has already been bought.");
        dialog.setTitleColor(R.color.colorBlack);
        dialog.setMessage("It will be restored for free.");
        dialog.setMessageColor(R.color.colorBlack);
        dialog.addButton("Ok", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            // approveUser runs only when Ok is pressed, and then the dialog closes.
            presenter.approveUser(transid);
            dialog.dismiss();
        });
        dialog.show();
    }

    // Replaces a link span with one that opens the policy or terms page in the in-app web view.
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        // The new span reuses the original span's start, end and flags so it covers exactly the
        // same text.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        final URLSpan reference = span;
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Only these two exact URLs open the web view. Any other link has no action once
                // its URLSpan is removed.
                if (span.getURL().equals("https://kids-network.example/privacy-policy-app/")) {
                    Intent intent = new Intent(ParentApprovalActivity.this, WebviewActivity.class);
                    intent.putExtra("url", "https://kids-network.example/privacy-policy-app/");
                    // The title extra is the string resource id as an int, not the resolved text.
                    intent.putExtra("title", R.string.privacy);
                    startActivity(intent);
                } else if (span.getURL().equals("https://kids-network.example/terms-and-conditions-app/")) {
                    Intent intent = new Intent(ParentApprovalActivity.this, WebviewActivity.class);
                    intent.putExtra("url", "https://kids-network.example/terms-and-conditions-app/");
                    intent.putExtra("title", R.string.terms);
                    startActivity(intent);
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan leaves the ClickableSpan as the only handler for that range.
        strBuilder.removeSpan(reference);
    }

    protected void setTextViewHTML(TextView text, String html) {
        // The HTML is parsed, every URLSpan is replaced through makeLinkClickable, and a
        // LinkMovementMethod is set, without which the spans would not receive taps.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are gathered into an array first, so replacing them inside the loop does not
        // disturb the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
