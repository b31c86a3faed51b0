/*
 * Shows the user's ad-removal subscription status and runs the purchase through the Play Billing
 * client. onCreate connects the billing client and asks the presenter for subscription details.
 * The presenter answers through getupdateStatus, which stores mdata and, when there is an order
 * id, requests the subscription. That reply reaches updateSubscriptionData, which switches the
 * status views and shows the dates. A purchase starts from purSubscription behind a parental gate,
 * and finished purchases arrive in the PurchasesUpdatedListener, which reports each matching one
 * to the presenter.
 */
package com.belberex.socialnetwork.ui.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.utils.ParentalGate;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.ViewUtils;
import com.belberex.socialnetwork.view.FontTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AutoRenewSubscriptionActivity extends BaseActivity implements SubscriptionautorenewView {

    @InjectPresenter
    public SubscriptionAutorenewPresenter presenter;

    @ProvidePresenter
    public SubscriptionAutorenewPresenter providePresenter() {
        // Let Activity give us Components bridge it has which we use to resolve dependency without define it inside our custom Presenter
        return new SubscriptionAutorenewPresenter((ComponentBridge) getApplication());
    }

    /**
     * Builds a launch intent with no extras, so a screen opened this way reads fromFragment as
     * false and shows the parent-approval area.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, AutoRenewSubscriptionActivity.class);
        return intent;
    }

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    @BindView(R.id.purParentApproval)
    protected FontTextView purParentApproval;
    @BindView(R.id.purSubscription)
    protected FontTextView purSubscription;
    @BindView(R.id.purstatus)
    protected FontTextView purstatus;
    @BindView(R.id.substatus)
    protected FontTextView substatus;
    @BindView(R.id.nextdate)
    protected FontTextView nextdate;
    @BindView(R.id.subactivetext)
    protected FontTextView subactivetext;
    @BindView(R.id.subactiveval)
    protected FontTextView subactiveval;
    @BindView(R.id.llsub)
    protected LinearLayout llsub;
    @BindView(R.id.llparent)
    protected LinearLayout llparent;

    /**
     * Holds the details from the latest getupdateStatus call; updateSubscriptionData reads its
     * order id, so it expects getupdateStatus to have run first.
     */
    SubscriptionDetailsdto mdata;
    /**
     * Copied from the fromFragment intent extra in onCreate; true hides nextdate and llparent.
     */
    boolean fromgromtv = false;

    private BillingClient billingClient;
    /**
     * Holds the purchase list from the latest update delivered with an OK code.
     */
    List<Purchase> purchaseretry;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("", "");

        // -1 is Activity.RESULT_OK: a successful result from the started screen swaps the
        // parent-approval button for the purchase status.
        if (resultCode == -1) {
            purstatus.setVisibility(View.VISIBLE);
            purParentApproval.setVisibility(View.GONE);
        }
    }

    private SkuDetails productdetail1;
    CustomDialog dialog;
    Purchase.PurchasesResult result1;
    /**
     * Set to 1 when the matching purchase auto-renews and to 2 when it does not, then sent to the
     * presenter with that purchase.
     */
    private int autoRenewval;

    private SkuDetails productDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_renew_subscription);
        ViewUtils.colorStatusBar(this, R.color.colorToolbar);
        ButterKnife.bind(this);
        fromgromtv = getIntent().getBooleanExtra("fromFragment", false);

        if (fromgromtv) {
            nextdate.setVisibility(View.GONE);
            llparent.setVisibility(View.GONE);
        } else {
            llparent.setVisibility(View.VISIBLE);
        }
        toolbar.setBackgroundResource(R.color.colorToolbar);
        presenter.getPermissionAccessSimple(aBoolean -> {
            isAllow = aBoolean;
        });
        // isAllow chooses which of purstatus and purParentApproval is visible: true shows the
        // status, and false, its starting value, shows the approval button.
        if (isAllow) {
            purstatus.setVisibility(View.VISIBLE);
            purParentApproval.setVisibility(View.GONE);
        } else {
            purstatus.setVisibility(View.GONE);
            purParentApproval.setVisibility(View.VISIBLE);

        }
        // Purchase results from any launched billing flow land here. A dialog whose OK button
        // dismisses it is built on every call, but it is shown only for the ITEM_ALREADY_OWNED and
        // ERROR codes.
        billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                dialog = new CustomDialog(AutoRenewSubscriptionActivity.this);


                dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, dialog::dismiss);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        purchaseretry = list;
                        for (Purchase pr : list) {
                            // Only the first SKU of each purchase is compared. For example, an
                            // auto-renewing monthly purchase is reported with autoRenewval 1 and
                            // its purchase time formatted as yyyy-MM-dd HH:mm:ss.
                            if (pr.getSkus().get(0).equals("gs_remove_ad_monthly")) {
                                if (pr.isAutoRenewing()) {
                                    autoRenewval = 1;
                                } else {
                                    autoRenewval = 2;
                                }
                                String date = Utils.getDate(pr.getPurchaseTime(), "yyyy-MM-dd HH:mm:ss");
                                presenter.addSubscriptionUser(getPackageName(), "gs_remove_ad_monthly", pr.getOrderId(), pr.getPurchaseToken(), autoRenewval, date);
                            }
                        }
                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {

                    dialog.setTitle("Subscription failed to purchase");
                    dialog.setMessage("Your current PlayStore account has already been associated with other ExampleApp User.Please use different PlayStore account.");
                    dialog.show();
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {

                    dialog.setTitle("Subscription Payment Failed");
                    dialog.setMessage("Your 99¢ auto payment Failed. Please purchase again in order to continue to remove ads.");
                    dialog.show();
                }
            }
        }).enablePendingPurchases().build();
        // The SKU queries are issued only after the connection reports OK. No action is taken on
        // disconnection.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready: load the in-app product and subscription details.
                    List<String> skuList = new ArrayList<String>();
                    List<String> skuList1 = new ArrayList<String>();


                    skuList.add("gp_parent_verifiy_01");
                    skuList1.add("gs_remove_ad_monthly");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    // In-app products and subscriptions are looked up by type, so two queries are
                    // needed: the in-app SKU here and the subscription SKU through params_1.
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                        for (SkuDetails skuDetails : skuDetailsList) {

                                            Log.e("billingtest1", skuDetails.getSku());
                                            Log.e("billingtest1", skuDetails.getSubscriptionPeriod());
                                            Log.e("billingtest1", skuDetails.getPrice());

                                            // When several details come back the loop keeps the
                                            // last one; with the single SKU requested, that is its
                                            // details.
                                            productDetail = skuDetails;
                                        }

                                    }


                                }
                            });
                    SkuDetailsParams.Builder params_1 = SkuDetailsParams.newBuilder();
                    params_1.setSkusList(skuList1).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params_1.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {
                                    // Process the result.
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            // As in the query above, this keeps the last returned
                                            // entry in productdetail1.
                                            productdetail1 = skuDetails;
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

        // Starts the status chain that ends in getupdateStatus and then updateSubscriptionData.
        presenter.getSubscriptionDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ivBack)
    protected void onBack() {
        onBackPressed();
    }

    /**
     * Set from the presenter's permission callback in onCreate.
     */
    private boolean isAllow = false;

    @OnClick(R.id.purParentApproval)
    protected void onpurParentApproval() {
        showMakePaymentScreen();
    }

    @OnClick(R.id.purSubscription)
    protected void onpurSubscription() {

        // The listener is set before show so the gate's outcome reaches it. Only success continues
        // to the purchase; open, failure and cancel do nothing.
        ParentalGate.setListener(new ParentalGate.Interface() {
            @Override
            public void parentalGateOpen() {


            }

            @Override
            public void parentalGateFailure() {

            }

            @Override
            public void parentalGateCancel() {

            }

            @Override
            public void parentalGateSuccess() {
                List<String> skuList = new ArrayList<String>();
                skuList.add("gs_remove_ad_monthly");
                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                // The subscription details are queried again at purchase time, and the flow
                // launches with the first returned entry. An empty or null result ends the
                // purchase attempt here. The purchase outcome arrives in the
                // PurchasesUpdatedListener set in onCreate.
                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                // Nothing to purchase when the subscription details could not be loaded
                                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                                    return;
                                }
                                BillingFlowParams billingFlowParams = BillingFlowParams
                                        .newBuilder()
                                        .setSkuDetails(skuDetailsList.get(0))
                                        .build();
                                BillingResult responseCode =

                                        billingClient.launchBillingFlow(AutoRenewSubscriptionActivity.this, billingFlowParams);
                                // The launch call's own response code is only logged.
                                Log.e("billingtest1", responseCode.getResponseCode() + "");

                            }
                        });

            }
        });
        ParentalGate.show(AutoRenewSubscriptionActivity.this);

    }

    @Override
    public void updateSubscriptionData(Subscriptiondto data) {
        // The server status is saved to preferences before the views are switched.
        presenter.getComponentBridge().getPreferences().setSubscriptionStatus(data.getStatus());
        // The active views need an order id on mdata that contains "GPA." and a status of "Active"
        // in any case. For example, status "active" with order id "GPA.1234" shows them, while a
        // null order id shows the purchase button.
        if (mdata.getOrderId() != null && mdata.getOrderId().contains("GPA.") && data.getStatus().equalsIgnoreCase("Active")) {
            substatus.setVisibility(View.VISIBLE);
            purSubscription.setVisibility(View.GONE);
            subactiveval.setVisibility(View.VISIBLE);
            subactivetext.setVisibility(View.VISIBLE);
            nextdate.setVisibility(View.VISIBLE);

        } else {
            substatus.setVisibility(View.GONE);
            purSubscription.setVisibility(View.VISIBLE);
            subactiveval.setVisibility(View.GONE);
            subactivetext.setVisibility(View.GONE);
            nextdate.setVisibility(View.GONE);
        }


        String sDate1 = data.getStartDateTime();
        // The start time is parsed as UTC, formatted again in the device time zone, and then
        // passed through parseDateToddMMyyyy. A parse failure leaves subactiveval unchanged.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date mDate = date.parse(sDate1);
            date.setTimeZone(TimeZone.getDefault());
            String mDatenew = date.format(mDate);
            subactiveval.setText(parseDateToddMMyyyy(mDatenew));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String sDate2 = data.getEndDateTime();
        // The end time goes through the same conversion and is shown after the "Next billing date
        // is : " prefix. A parse failure leaves nextdate's text as it was.
        SimpleDateFormat date2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH);
        date2.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date mDate2 = date2.parse(sDate2);
            date2.setTimeZone(TimeZone.getDefault());
            String mDatenew = date2.format(mDate2);
            nextdate.setText("Next billing date is : " + parseDateToddMMyyyy(mDatenew));

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reorders yyyy-MM-dd hh:mm:ss text into MM/dd/yy hh:mm:ss, so year-month-day becomes
     * month/day/two-digit year and the time part is kept. It returns null when the input does not
     * parse.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd hh:mm:ss";
        String outputPattern = "MM/dd/yy hh:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onUpdatePurchaseStatus() {
        // Closes the screen once the presenter reports the purchase update; the visibility changes
        // apply to the closing instance.
        finish();
        purSubscription.setVisibility(View.GONE);
        substatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void getupdateStatus(SubscriptionDetailsdto data) {
        // mdata is stored even without an order id, so updateSubscriptionData reads the latest
        // details. Only a non-empty order id triggers the subscription request.
        mdata = data;
        if (data.getOrderId() != null && !mdata.getOrderId().equalsIgnoreCase("")) {
            presenter.getSubscription();
        }
    }

    @Override
    public void ownedProduct() {

    }
}
