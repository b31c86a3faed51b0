/*
 * Shows and sells the "gs_remove_ad_monthly" subscription through Google Play Billing. On creation
 * it connects a BillingClient, loads the subscription's SkuDetails into productDetail, and asks
 * the presenter to verify the stored receipt. A tap on tvGromSub launches the purchase flow with
 * those details, and Play reports the outcome to onPurchasesUpdated, which sends successful
 * purchases to the presenter for saving. Each verified receipt comes back through onDataSaved,
 * which switches the screen between the active state with its dates and the purchase button. The
 * policy text is turned into links that open WebviewActivity inside the app.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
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
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.mvp.BaseActivity;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;
import com.belberex.socialnetwork.ui.signUp.WebviewActivity;
import com.belberex.socialnetwork.utils.Utils;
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

public class GromSubscriptionActivity extends BaseActivity implements GromSubscriptionView, PurchasesUpdatedListener {

    @InjectPresenter
    public GromSubscriptionPresenter presenter;

    @ProvidePresenter
    public GromSubscriptionPresenter providePresenter() {
        // The application object is cast to ComponentBridge, so the Application class must
        // implement that interface or this throws ClassCastException.
        return new GromSubscriptionPresenter((ComponentBridge) getApplication());
    }

    /**
     * Holds 1 when the matching purchase auto-renews and 2 when it does not, and is sent to the
     * server as the autorenew value.
     */
    private int autoRenewval;

    @BindView(R.id.tvpolicy)
    protected FontTextView tvpolicy;
    /**
     * Rebuilt on every purchase update, but shown only for the already-owned and error results.
     */
    CustomDialog dialog;
    @BindView(R.id.tvGromSub)
    protected FontTextView tvGromSub;
    @BindView(R.id.subactivetext)
    protected FontTextView subactivetext;
    @BindView(R.id.subactiveval)
    protected FontTextView subactiveval;
    @BindView(R.id.nextdate)
    protected FontTextView nextdate;

    private BillingClient billingClient;
    /**
     * Stays null until the SKU query succeeds, and launchBillingFlow does nothing while it is
     * null.
     */
    private SkuDetails productDetail;


    public static Intent getIntent(Context context) {
        return new Intent(context, GromSubscriptionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grom_subscription);
        AppApplication.getComponent().inject(this);
        // Views must be bound before setTextViewHTML, which writes to tvpolicy.
        ButterKnife.bind(this);
        String text1 = getString(R.string.policyhtml);
        setTextViewHTML(tvpolicy,text1);
        tvpolicy.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        // Registering this activity as listener routes every purchase result to
        // onPurchasesUpdated, and the Billing library requires enablePendingPurchases before
        // build.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // The connection is asynchronous, so the SKU query can only run once setup reports OK and
        // therefore lives inside the callback. A failed setup or a later disconnect leaves
        // productDetail null and the purchase button without effect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready; load the subscription's details.
                    List<String> skuList = new ArrayList<>();
                    skuList.add("gs_remove_ad_monthly");
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult,
                                                                 List<SkuDetails> skuDetailsList) {

                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                                        // When several details come back, the last entry in the
                                        // list is the one kept.
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            productDetail=skuDetails;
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

        // Runs independently of the billing connection; the receipt check decides through
        // onDataSaved whether the purchase button is offered at all.
        presenter.verifySubscriptionReceipt();

    }


    @OnClick(R.id.ivBack)
    protected void OnivBackClicked() {
        super.onBackPressed();
    }

    @OnClick(R.id.tvGromSub)
    protected void OntvGromApprovalClicked() {
        launchBillingFlow();

    }

    /**
     * Receives every purchase result from the BillingClient. On OK, each purchase containing the
     * subscription id is sent to the presenter with the package name, order id, token, auto-renew
     * flag and purchase time formatted as "yyyy-MM-dd HH:mm:ss", and the presenter then
     * re-verifies the receipt. ITEM_ALREADY_OWNED and ERROR show the dialog, and any other code,
     * such as a user cancellation, is ignored without a message.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        dialog = new CustomDialog(GromSubscriptionActivity.this);
        dialog.addButton(getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            //dismiss the dialog
            dialog.dismiss();

        });
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An OK result with a null list sends nothing.
            if (purchases != null) {
                for (Purchase purchase : purchases) {

                    // A purchase can cover several SKUs; only the subscription id is acted on,
                    // once per matching purchase.
                    for (String id : purchase.getSkus()) {
                        if (id.equals("gs_remove_ad_monthly")) {

                            if (purchase.isAutoRenewing()) {
                                autoRenewval = 1;
                            } else {
                                autoRenewval = 2;
                            }
                           String date = Utils.getDate(purchase.getPurchaseTime(), "yyyy-MM-dd HH:mm:ss");

                            presenter.addSubscriptionUser(getPackageName(), "gs_remove_ad_monthly", purchase.getOrderId(), purchase.getPurchaseToken(), autoRenewval, date);
                        }

                    }
                }
            }


        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            dialog.setTitle("Subscription failed to purchase");
            dialog.setMessage("Your current PlayStore account has already been associated with other KidsNet User.Please use different PlayStore account.");
            dialog.show();

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
            dialog.setTitle("Subscription Payment Failed");
            dialog.setMessage("Your 99¢ auto payment Failed. Please purchase again in order to continue to remove ads.");
            dialog.show();
        }
    }

    /**
     * Applies a verified receipt to the screen. A status of "Active" in any letter case marks the
     * parent profile subscribed, disables the button and shows the start and next billing dates. A
     * null or any other status shows the enabled Purchase button and hides the date labels.
     */
    @Override
    public void onDataSaved(SubscriptionReceipt subscriptionReceipt) {
        if(subscriptionReceipt.getStatus()!=null && subscriptionReceipt.getStatus().equalsIgnoreCase("Active")){
                preferencesManager.getParentProfile().setIsParentSubscribedForChild(1);
                tvGromSub.setText("Active");
                tvGromSub.setTextColor(getResources().getColor(R.color.black));
                tvGromSub.setEnabled(false);
                tvGromSub.setBackground(getResources().getDrawable(R.drawable.btn_light_green_bg));
                subactiveval.setVisibility(View.VISIBLE);
                subactivetext.setVisibility(View.VISIBLE);
                nextdate.setVisibility(View.VISIBLE);
                String startingdate = subscriptionReceipt.getOriginal_purchase_date();
                // The server date is read as UTC and reformatted in the device's time zone with
                // the same pattern. parseDateToddMMyyyy then moves it from year-first to
                // month-first with a two-digit year. If parsing fails, the label keeps its
                // previous text even though it is already visible.
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss",Locale.ENGLISH);
                spf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date newDate = null;
                try {
                    newDate = spf.parse(startingdate);
                    spf.setTimeZone(TimeZone.getDefault());
                    startingdate= spf.format(newDate);
                    subactiveval.setText(parseDateToddMMyyyy(startingdate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String endingdate = subscriptionReceipt.getExpires_date();
                 // The expiry date goes through the same conversion and is shown as the next
                 // billing date after a line break.
                 spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss",Locale.ENGLISH);
                spf.setTimeZone(TimeZone.getTimeZone("UTC"));
                 newDate = null;
                try {
                    newDate = spf.parse(endingdate);
                    spf.setTimeZone(TimeZone.getDefault());
                    endingdate= spf.format(newDate);
                    nextdate.setText("Next billing date is : \n"+parseDateToddMMyyyy(endingdate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
        }else{
                subactiveval.setVisibility(View.GONE);
                subactivetext.setVisibility(View.GONE);
                nextdate.setVisibility(View.GONE);
                tvGromSub.setText("Purchase");
                tvGromSub.setTextColor(getResources().getColor(R.color.white));
                tvGromSub.setEnabled(true);
                tvGromSub.setBackground(getResources().getDrawable(R.drawable.bt_terms_bg));
        }

    }

    /**
     * Opens the Play purchase sheet for the loaded subscription. The returned code is discarded
     * because the result arrives later through onPurchasesUpdated.
     */
    public void launchBillingFlow() {
        // The subscription's details are not loaded yet
        if (productDetail == null) {
            return;
        }

        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(productDetail)
                .build();
        billingClient.launchBillingFlow(this, flowParams).getResponseCode();
    }
    /**
     * Shows the message in a non-cancelable dialog that only its Ok button closes.
     */
    public void showErrorDialog(String message) {
        CustomDialog errorDialog = new CustomDialog(this);
        errorDialog.setCancelable(false);
        errorDialog.setTitleColor(R.color.colorBlack);
        errorDialog.setMessage(message);
        errorDialog.setMessageColor(R.color.colorBlack);
        errorDialog.addButton("Ok", R.color.colorWhite, R.drawable.bt_dialog_default_purple, () -> {
            //dismiss the dialog
            errorDialog.dismiss();

        });
        errorDialog.show();
    }
    /**
     * Reformats "yyyy-MM-dd hh:mm:ss" text into "MM/dd/yy hh:mm:ss" using the default locale. It
     * returns null when the input cannot be parsed, and a TextView shows that as empty text.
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

    /**
     * Swaps one URLSpan for a ClickableSpan over the same range and with the same flags. Start,
     * end and flags are read first because they are lost once the span is removed. Only the
     * privacy and terms addresses open WebviewActivity, each with its matching title string
     * resource; any other link does nothing when tapped.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                if(span.getURL().equals("https://kidsnet.example/privacy-policy-app/")) {
                    Intent intent=new Intent(GromSubscriptionActivity.this,WebviewActivity.class);
                    intent.putExtra("url","https://kidsnet.example/privacy-policy-app/");
                    intent.putExtra("title",R.string.privacy);
                    startActivity(intent);
                }
                else if(span.getURL().equals("https://kidsnet.example/terms-and-conditions-app/")){
                    Intent intent=new Intent(GromSubscriptionActivity.this,WebviewActivity.class);
                    intent.putExtra("url","https://kidsnet.example/terms-and-conditions-app/");
                    intent.putExtra("title",R.string.terms);
                    startActivity(intent);
                }}
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // Removing the URLSpan stops its default handler from also opening the link outside the
        // app.
        strBuilder.removeSpan(span);
    }
    /**
     * Converts the HTML into spanned text and rewrites every link with makeLinkClickable. It then
     * sets LinkMovementMethod so the TextView forwards taps to the clickable spans; without it,
     * taps are ignored.
     */
    protected void setTextViewHTML(TextView text, String html)
    {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array before the loop, so replacing them inside
        // makeLinkClickable does not disturb the iteration.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
