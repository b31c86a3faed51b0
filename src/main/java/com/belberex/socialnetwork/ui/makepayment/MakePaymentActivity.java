/*
 * Sells one in-app product through Google Play Billing and, once a purchase is confirmed, sends
 * its order id to the presenter for approval. onCreate connects the BillingClient and loads the
 * product's details into productDetail. The pay button opens a ParentalGate, and its success
 * callback launches the billing flow. Play reports the result to onPurchasesUpdated, which
 * approves and acknowledges a matching purchase, or shows a restore dialog when the item is
 * already owned. The presenter answers with onDataSaved, which returns RESULT_OK and closes the
 * screen. productDetail is shared state that launchBillingFlow waits for.
 */
package com.belberex.socialnetwork.ui.makepayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.utils.ParentalGate;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class MakePaymentActivity extends BaseActivity implements MakePaymentView, PurchasesUpdatedListener {

    public static final String EXTRA_KEY_EMAIL = "extra_key_email";
    public static final int REQUEST_CODE = 2584;
    private BillingClient billingClient;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MakePaymentActivity.class);

        return intent;
    }

    private String purchasetoken;

    @InjectPresenter
    public MakePaymentPresenter presenter;

    /**
     * Null until the asynchronous details query in onCreate succeeds; launchBillingFlow and the
     * sku checks in onPurchasesUpdated both read it.
     */
    private SkuDetails productDetail;

    @ProvidePresenter
    public MakePaymentPresenter providePresenter() {
        // The Application object is cast to ComponentBridge, so the app's Application class must
        // implement it or this throws ClassCastException.
        return new MakePaymentPresenter((ComponentBridge) getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_payment);
        ButterKnife.bind(this);

        addScreenName("Make Payment Screen");

        // This activity is the purchases listener, so every purchase result lands in
        // onPurchasesUpdated; enablePendingPurchases must be called before build or the library's
        // builder throws.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        // Connecting is asynchronous, so the product query is issued only from the setup callback
        // and only when setup reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    List<String> skuList = new ArrayList<>();
                    // The single product id is queried as a one-time INAPP product.
                    skuList.add("gp_parent_verifiy_01");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                            && skuDetailsList != null) {
                                        // The loop keeps the last entry returned; with one id
                                        // requested this is that product's details, and an empty
                                        // list leaves productDetail unchanged.
                                        for (SkuDetails skuDetails : skuDetailsList) {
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

    @OnClick(R.id.tvWhyEmail)
    protected void onWhyEmailClicked() {
        showWhyParentPermissionScreen();
    }

    @OnClick(R.id.tvCancel)
    protected void onCancelClicked() {
        finish();
    }

    @Override
    public void onDataSaved() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        Handler handler = new Handler();
        // The default back handling runs 100 ms later on the main thread's Handler instead of
        // immediately.
        handler.postDelayed(() -> {
            super.onBackPressed();
        }, 100);
    }

    @OnClick(R.id.tvMakePayment)
    protected void onSendClicked() {
        // Billing starts only from parentalGateSuccess; the cancel, failure and open callbacks do
        // nothing, so the user simply stays on this screen.
        ParentalGate parentalGate = new ParentalGate();
        parentalGate.setListener(new ParentalGate.Interface() {
            @Override
            public void parentalGateSuccess() {
                launchBillingFlow();
            }

            @Override
            public void parentalGateCancel() {

            }

            @Override
            public void parentalGateFailure() {

            }

            @Override
            public void parentalGateOpen() {

            }
        });
        parentalGate.show(this);
    }

    /**
     * Branches on the response code. OK with a list approves each matching purchase; USER_CANCELED
     * shows the cancellation dialog; ITEM_ALREADY_OWNED restores from the cached purchases. For
     * example, OK with one PURCHASED purchase whose first sku equals the loaded product id calls
     * approveUser with its order id, then acknowledges it.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only the first sku of each purchase is compared, ignoring case; purchases still
                // in PENDING state are skipped and get no approval here.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getSkus().get(0).equalsIgnoreCase(productDetail.getSku())) {
                    Log.e("BaseActivity", "orderid " + purchase.getOrderId());
                    presenter.approveUser(purchase.getOrderId());
                    // Approval is requested before acknowledging, and the acknowledge result is
                    // not waited for.
                    acknowledgeIfNeeded(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e("BaseActivity", "Handle Purchase error " + billingResult.getResponseCode());
            showErrorDialog("Transaction has been cancelled.");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The already-owned case reads the client's cached INAPP purchases synchronously. Each
            // matching purchased item is acknowledged, and approval is deferred to the restore
            // dialog's Ok button.
            final Purchase.PurchasesResult vipResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            for (Purchase purchase : vipResult.getPurchasesList()) {
                Log.e("queryPurchases", "OrderId : " + purchase.getOrderId());
                Log.e("queryPurchases", "ProductId : " + purchase.getSkus().get(0));

                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && purchase.getSkus().get(0).equalsIgnoreCase(productDetail.getSku())) {
                    acknowledgeIfNeeded(purchase);
                    onAlreadyPurchase(purchase.getOrderId());
                }
            }
        } else {
            // Every other code lands here, including OK with a null purchase list, and shows the
            // same cancellation text.
            showErrorDialog("Transaction has been cancelled.");
        }
    }


    @Override
    public void launchBillingFlow() {
        // Product details arrive asynchronously and may not be loaded yet
        if (productDetail == null) {
            return;
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(productDetail)
                .build();
        // The returned result is not acted on; the purchase outcome arrives later in
        // onPurchasesUpdated.
        BillingResult responseCode = billingClient.launchBillingFlow(MakePaymentActivity.this, flowParams);
        responseCode.getResponseCode();
    }

    public void showErrorDialog(String message) {
        // Any exception while building or showing the dialog is printed and swallowed, so the
        // caller continues.
        try {
            CustomDialog customDialog = new CustomDialog(this);
            customDialog.setCancelable(false);
            customDialog.setTitleColor(R.color.colorBlack);
            customDialog.setMessage(message);
            customDialog.setMessageColor(R.color.colorBlack);
            customDialog.addButton("Ok", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
                customDialog.dismiss();
            });
            customDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void acknowledgeIfNeeded(Purchase purchase) {
        // Already-acknowledged purchases are left alone; the acknowledge callback is empty, so a
        // failed acknowledge is not retried here.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(params, billingResult -> {
            });
        }
    }

    private void onAlreadyPurchase(String transid) {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setCancelable(false);
        customDialog.setTitle("This In-App purchase has already been bought.");
        customDialog.setTitleColor(R.color.colorBlack);
        customDialog.setMessage("It will be restored for free.");
        customDialog.setMessageColor(R.color.colorBlack);
        // The restored purchase is approved only when Ok is tapped, using the order id captured
        // when the dialog was built.
        customDialog.addButton("Ok", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            presenter.approveUser(transid);
            customDialog.dismiss();
        });
        customDialog.show();
    }
}
