/*
 * Robolectric tests for the parent's flows that add or link a child, finish its setup, and buy
 * account approval or an ad-free subscription. Each test begins with signedInParent, which
 * registers a fresh parent, keeps its token and signs it in; results are checked on the server
 * through onlyChild. Multi-page sign-up screens are driven with page and fill on the vpSignUp
 * pager. Billing outcomes are fed in by pay, which sets the screen's product details by reflection
 * and calls its purchase listener directly.
 */
package com.belberex.socialnetwork.ui.parentsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.parentsection.accountsetup.AccountSetupActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.AddGromActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.AlreadyAddedActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.login.GromLoginActivity;
import com.belberex.socialnetwork.ui.parentsection.addGrom.register.GromRegisterActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;
import com.belberex.socialnetwork.ui.parentsection.gromsubscription.GromSubscriptionActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.parentsection.subscription.SubscriptionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;

/** Adding, linking and setting up a child; approval and subscription purchases. */
public class ParentChildrenTest extends ParentTestBase {

    /**
     * Token of the most recent parent; after a second signedInParent call, later api calls run as
     * that parent.
     */
    private String token;

    private void signedInParent() {
        String email = unique("pat") + "@mail.example";
        token = registerParent(email, "pass12");
        signInParent(email, "pass12");
    }

    private JsonObject onlyChild() {
        // Index 0 is enough because each test links one child per parent.
        return api("GET", "parent/getAllChildren", token).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    private static View page(Activity a, int index) {
        ViewPager pager = a.findViewById(R.id.vpSignUp);
        // Waits for the pager to reach the page before using it, since steps advance it
        // asynchronously.
        waitFor(() -> pager.getCurrentItem() == index);
        // Returns the view of the fragment the adapter gives for that page index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static void fill(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static String startedClass(Activity a) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each intent can
        // be read this way only once.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void addNewChildThroughAllSteps() {
        signedInParent();
        AddGromActivity add = start(AddGromActivity.class, AddGromActivity.getIntent(app()));
        click(add, R.id.tvNewGrom);
        GromRegisterActivity reg = follow(GromRegisterActivity.class);
        View p = page(reg, 0);
        // A two-letter name draws the name-too-short dialog on submit.
        fill(p, R.id.editTextParentEmail, "ab");
        fill(p, R.id.editPasswordSignUp, "kidpw1");
        click(p, R.id.tvSignup);
        assertTrue(dialogText().contains(reg.getString(R.string.login_name_too_short)));
        dismissDialog();
        String name = unique("kid");
        // The password typed above stays on the page; only the name is replaced.
        fill(p, R.id.editTextParentEmail, name);
        click(p, R.id.tvSignup);
        p = page(reg, 1);
        click(p, R.id.tvDayBirthday);
        // The year is ten years back, with 5 for the month and 1 for the day; the saved date is
        // checked below to end in -06-01.
        pickDate(Calendar.getInstance().get(Calendar.YEAR) - 10, 5, 1);
        click(p, R.id.tvSignup);
        p = page(reg, 2);
        fill(p, R.id.editTextParentFirstName, "Kim");
        fill(p, R.id.editTextParentLastName, "Lee");
        click(p, R.id.tvSignup);
        p = page(reg, 3);
        // Skipping the last page goes straight to the approval screen.
        click(p, R.id.tvSkip);
        assertEquals(ParentApprovalActivity.class.getName(), startedClass(reg));
        JsonObject child = onlyChild();
        assertEquals(name, child.get("username").getAsString());
        assertEquals("Kim", child.get("firstName").getAsString());
        assertTrue(child.get("dateOfBirth").getAsString().endsWith("-06-01"));
        // A newly registered child starts unapproved.
        assertEquals("not_approved", child.get("accountType").getAsString());
    }

    @Test
    public void linkExistingChildOnceOnly() {
        String kid = unique("kid");
        registerChild(kid, "kidpw1");
        signedInParent();
        AddGromActivity add = start(AddGromActivity.class, AddGromActivity.getIntent(app()));
        click(add, R.id.tvGromLogin);
        // peek keeps the for-result request, which receiveResult needs later, in the queue.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        GromLoginActivity login = follow(GromLoginActivity.class);
        type(login, R.id.editTextParentEmail, kid);
        type(login, R.id.editPasswordSignUp, "wrong1");
        click(login, R.id.tvSignup);
        // A wrong password gets the server's refusal message.
        waitFor(() -> dialogText().contains("Wrong username or password."));
        dismissDialog();
        type(login, R.id.editPasswordSignUp, "kidpw1");
        click(login, R.id.tvSignup);
        waitFor(login::isFinishing);
        // Hands the login screen's result back to the add screen, which then opens the linked
        // child's profile.
        shadowOf(add).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Intent profile = shadowOf(add).getNextStartedActivity();
        assertEquals(ChildProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The child id extra is read under either spelling, with -1 when neither is set.
        assertEquals(onlyChild().get("id").getAsLong(), profile.getLongExtra("childId", profile.getLongExtra("childid", -1)));

        // Another parent can't take the same child.
        signedInParent();
        GromLoginActivity other = start(GromLoginActivity.class, GromLoginActivity.getIntent(app()));
        type(other, R.id.editTextParentEmail, kid);
        type(other, R.id.editPasswordSignUp, "kidpw1");
        click(other, R.id.tvSignup);
        // A second parent entering the same child's credentials is sent to the already-added
        // screen.
        follow(AlreadyAddedActivity.class);
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void completeChildSetupFromTheNamePage() {
        signedInParent();
        api("POST", "parent/addChild?username=" + unique("kid") + "&password=kidpw1", token);
        // With a birthday set through the API, the child's row offers Set up, which opens on page
        // 1, the name page.
        api("POST", "parent/updateChild?userId=" + onlyChild().get("id").getAsLong() + "&dateOfBirth=2016-06-01", token);
        // The child left after its birthday: "Set up" on its row opens the setup on the name page.
        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        waitFor(() -> home.findViewById(R.id.rvChildList) != null && ((RecyclerView) home.findViewById(R.id.rvChildList)).getChildCount() == 1);
        click(((RecyclerView) home.findViewById(R.id.rvChildList)).getChildAt(0), R.id.tvSetupAccpunt);
        AccountSetupActivity setup = follow(AccountSetupActivity.class);
        View p = page(setup, 1);
        fill(p, R.id.editTextParentFirstName, "Max");
        fill(p, R.id.editTextParentLastName, "Ode");
        click(p, R.id.tvSignup);
        p = page(setup, 2);
        fill(p, R.id.etGender, "Male");
        fill(p, R.id.etschool, "Hill School");
        click(p, R.id.tvSignup);
        waitFor(() -> {
            // peek leaves the intent queued while it is polled.
            Intent next = shadowOf(setup).peekNextStartedActivity();
            return next != null && ParentApprovalActivity.class.getName().equals(next.getComponent().getClassName());
        });
        JsonObject child = onlyChild();
        assertEquals("Max", child.get("firstName").getAsString());
        assertEquals("male", child.get("gender").getAsString());
        assertEquals("Hill School", child.get("school").getAsString());
        // The child's profileStatus is 0 once setup completes.
        assertEquals(0, child.get("profileStatus").getAsInt());
    }

    @Test
    public void approvalStaysUnpaidUntilTheStorePays() throws Exception {
        signedInParent();
        api("POST", "parent/addChild?username=" + unique("kid") + "&password=kidpw1", token);
        ParentApprovalActivity approval = start(ParentApprovalActivity.class, ParentApprovalActivity.getIntent(app()));
        assertEquals("Approve my child's account", ((TextView) approval.findViewById(R.id.tvGromApproval)).getText().toString());
        click(approval, R.id.tvGromApproval);
        // Tapping the button alone does not approve the child.
        assertEquals("not_approved", onlyChild().get("accountType").getAsString());
        pay(approval, BillingClient.BillingResponseCode.USER_CANCELED, null);
        // A cancelled purchase shows this message.
        assertTrue(dialogText().contains("Transaction has been cancelled."));
        dismissDialog();

        pay(approval, BillingClient.BillingResponseCode.OK, purchase("gp_parent_verifiy_01", "inapp"));
        waitFor(() -> "Active".contentEquals(((TextView) approval.findViewById(R.id.tvGromApproval)).getText()));
        // Only a successful purchase approves the child on the server.
        assertEquals("approved", onlyChild().get("accountType").getAsString());
    }

    @Test
    public void subscriptionBoughtThenShownInManagePurchases() throws Exception {
        signedInParent();
        api("POST", "parent/addChild?username=" + unique("kid") + "&password=kidpw1", token);
        GromSubscriptionActivity sub = start(GromSubscriptionActivity.class, GromSubscriptionActivity.getIntent(app()));
        // The subscription screen opens with a no-subscription dialog.
        waitFor(() -> dialogText().contains("There is no subscription yet."));
        dismissDialog();
        assertEquals("Remove ads for my child", ((TextView) sub.findViewById(R.id.tvGromSub)).getText().toString());
        click(sub, R.id.tvGromSub);
        // Tapping the button alone does not mark the subscription active.
        assertNotEquals("Active", ((TextView) sub.findViewById(R.id.tvGromSub)).getText().toString());
        pay(sub, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, null);
        // ITEM_ALREADY_OWNED is reported as a failed purchase.
        assertTrue(dialogText().contains("Subscription failed to purchase"));
        dismissDialog();

        pay(sub, BillingClient.BillingResponseCode.OK, purchase("gs_remove_ad_monthly", "subs"));
        waitFor(() -> "Active".contentEquals(((TextView) sub.findViewById(R.id.tvGromSub)).getText()));
        // The parent's subscription reaches the child and the parent's profile.
        assertEquals(1, onlyChild().get("hasSubscribed").getAsInt());
        assertTrue(onlyChild().get("subscribe").getAsBoolean());
        assertEquals(1, api("GET", "parent/profile", token).getAsJsonObject("data").get("isParentSubscribedForChild").getAsInt());

        // The manage screen shows the subscription active and the approval still open.
        SubscriptionActivity manage = start(SubscriptionActivity.class, SubscriptionActivity.getIntent(app()));
        waitFor(() -> "Active".contentEquals(((TextView) manage.findViewById(R.id.tvGromSub)).getText()));
        assertEquals("Approve my child's account", ((TextView) manage.findViewById(R.id.tvGromApproval)).getText().toString());
        click(manage, R.id.tvGromApproval);
        assertEquals(ParentApprovalActivity.class.getName(), startedClass(manage));
    }

    /** Test-only: answers as the Play Store would (under the host the store answers unpaid). */
    private static Purchase purchase(String sku, String type) throws Exception {
        // The JSON is the purchase's original data: nanoTime gives each call its own order id and
        // token, and autoRenewing is true only for type "subs".
        return new Purchase("{\"orderId\":\"GPA." + System.nanoTime() + "\",\"packageName\":\"com.belberex.socialnetwork\",\"productId\":\""
                + sku + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"tok"
                + System.nanoTime() + "\",\"autoRenewing\":" + type.equals("subs") + "}", "sig");
    }

    private static void pay(Activity screen, int code, Purchase purchase) throws Exception {
        // The screen's private productDetail field is set by reflection, as if the store had
        // already returned the product.
        Field f = screen.getClass().getDeclaredField("productDetail");
        f.setAccessible(true);
        // The SKU depends on the screen: the approval product for ParentApprovalActivity, the
        // monthly ad removal for any other.
        String sku = screen instanceof ParentApprovalActivity ? "gp_parent_verifiy_01" : "gs_remove_ad_monthly";
        f.set(screen, new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"inapp\",\"price\":\"$0.99\"}"));
        ((PurchasesUpdatedListener) screen).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(code).build(),
                purchase == null ? null : Collections.singletonList(purchase));
        // Lets the screen's follow-up work after the purchase result run.
        idle(300);
    }
}
