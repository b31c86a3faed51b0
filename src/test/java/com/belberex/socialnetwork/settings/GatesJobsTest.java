/*
 * Robolectric tests for the purchase gates, the block screen, the notify-parent flow, house ads
 * and the safety test. Each test first prepares a signed-in child with child(..) from
 * SignedInChildTestBase. Tests drive the screens with clicks, use follow to check which screen
 * opens next, and check the server state with me() and api. A parental gate is answered by reading
 * the multiplication question from the latest dialog and typing either the product or the product
 * plus one. Only one test reports a paid store purchase, by setting the product field through
 * reflection and calling onPurchasesUpdated directly.
 */
package com.belberex.socialnetwork.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.advertise.Advertise;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.advertise.AdvertiseActivity;
import com.belberex.socialnetwork.ui.blockScreen.BlockActivity;
import com.belberex.socialnetwork.ui.parentApproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.dcl.DclActivity;
import com.belberex.socialnetwork.ui.makepayment.MakePaymentActivity;
import com.belberex.socialnetwork.ui.notify_parent.NotifyParentActivity;
import com.belberex.socialnetwork.ui.parentEmail.ParentEmailActivity;
import com.belberex.socialnetwork.ui.settings.SettingsActivity;
import com.belberex.socialnetwork.ui.start_following.StartFollowingActivity;
import com.belberex.socialnetwork.ui.subscription.AutoRenewSubscriptionActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

/** The purchase gates, the block screen, notifying a parent, house ads, the safety test. */
public class GatesJobsTest extends SignedInChildTestBase {

    /** Answers the grown-up product of the parental gate that shows ("What is a x b?"), right or wrong. */
    private static void answerGate(boolean right) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Every character except digits and the letter x is removed, and the rest is split on x.
        // For example, "What is 7 x 8?" becomes "7x8", then ["7", "8"], giving 56. This works only
        // when the factors and the sign are the message's only digits and lowercase x letters.
        String[] q = ((TextView) d.findViewById(android.R.id.message)).getText().toString().replaceAll("[^0-9x]", "").split("x");
        int product = Integer.parseInt(q[0]) * Integer.parseInt(q[1]);
        // A wrong answer types product + 1, which is 57 in the example above.
        findEdit(d.getWindow().getDecorView()).setText(String.valueOf(right ? product : product + 1));
        ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
    }

    private static EditText findEdit(android.view.View v) {
        // Depth-first search that returns the first EditText in child order. It returns null when
        // the tree has none, and the setText call in answerGate then throws NullPointerException.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void paymentStaysBehindGateAndUnpaidStore() throws Exception {
        child(true, false);
        MakePaymentActivity m = start(MakePaymentActivity.class, null);
        click(m, R.id.tvMakePayment);
        // The first attempt is answered wrongly and the second rightly. Passing the gate alone
        // must leave the screen open and the account unapproved.
        answerGate(false);
        click(m, R.id.tvMakePayment);
        answerGate(true);
        assertFalse(m.isFinishing());
        assertEquals("not_approved", me().get("accountType").getAsString());
        // Only here, in the test, the store is made to report a paid purchase.
        Field f = MakePaymentActivity.class.getDeclaredField("productDetail");
        // productDetail is private; it is set here so onPurchasesUpdated has a product to match
        // the purchase against.
        f.setAccessible(true);
        f.set(m, new SkuDetails("{\"productId\":\"gp_parent_verifiy_01\",\"type\":\"inapp\"}"));
        // An OK billing result with one acknowledged purchase of the same productId is what
        // finishes the screen and approves the account on the server.
        m.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"orderId\":\"GPA.77\",\"productId\":\"gp_parent_verifiy_01\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")));
        waitFor(m::isFinishing);
        assertEquals("approved", me().get("accountType").getAsString());
    }

    @Test
    public void removeAdsSubscriptionStaysUnpaid() {
        child(false, false);
        AutoRenewSubscriptionActivity a = start(AutoRenewSubscriptionActivity.class,
                new Intent(app(), AutoRenewSubscriptionActivity.class).putExtra("fromFragment", true));
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.purSubscription).getVisibility());
        click(a, R.id.purSubscription);
        answerGate(true);
        idle(500);
        // With the gate passed but no purchase reported, both the subscription endpoint and the
        // profile still show no subscription.
        assertFalse(api("GET", "subscription", token).get("result").getAsBoolean());
        assertEquals(0, me().get("hasSubscribed").getAsInt());
    }

    @Test
    public void teenagerIsBlocked() {
        child(false, false);
        SettingsActivity s = start(SettingsActivity.class, null);
        ProfileDto p = app().getPreferences().getProfile();
        // The stored profile is made a teenager after the settings screen has started, so the
        // click below sees the change.
        p.setAccountType(AccountType.teenager);
        app().getPreferences().setProfile(p);
        click(s, R.id.vPurchasbleitem);
        BlockActivity b = follow(BlockActivity.class);
        // Closing the block screen finishes it rather than opening anything else.
        click(b, R.id.flCloseApproval);
        assertTrue(b.isFinishing());
    }

    @Test
    public void notifyParentSendsRequestOrAsksForEmail() {
        child(true, false);
        NotifyParentActivity n = start(NotifyParentActivity.class, null);
        click(n, R.id.tvSendNotification);
        waitFor(() -> dialogText().contains("Approve request sent successfully"));
        child(false, false);
        NotifyParentActivity n2 = start(NotifyParentActivity.class, null);
        // Starts left over from the first screen are cleared, so follow sees only the start caused
        // by the click below.
        shadowOf(app()).clearNextStartedActivities();
        click(n2, R.id.tvSendNotification);
        follow(ParentEmailActivity.class);
    }

    @Test
    public void safetyTestIsPassedWithRightAnswers() {
        child(false, false);
        DclActivity d = start(DclActivity.class, DclActivity.getIntent(app()));
        TextView q = d.findViewById(R.id.tvQuestion);
        waitFor(() -> q.getText().length() > 0);
        // Saving with no answer chosen must show the select-answer dialog.
        click(d, R.id.btnSave);
        waitFor(() -> dialogText().contains("Please Select Answer!"));
        // At most 20 questions are answered, so a screen that never finishes ends the loop and
        // fails the assertions below. Each answer is true when the question mentions a grown-up or
        // blocking, and false otherwise.
        for (int i = 0; i < 20 && !d.isFinishing(); i++) {
            String t = q.getText().toString();
            boolean yes = t.contains("grown-up") || t.contains("block");
            click(d, yes ? R.id.btnTrue : R.id.btnFalse);
            click(d, R.id.btnSave);
            // Waits until the question text changes or the screen finishes, so the next round
            // reads the next question.
            waitFor(() -> d.isFinishing() || !q.getText().toString().equals(t));
        }
        assertTrue(shadowOf(d).getResultIntent().getBooleanExtra(DclActivity.EXTRA_IS_PASSED, false));
        assertEquals("Passed", me().get("dclResult").getAsString());
    }

    @Test
    public void safetyVideoPlaysAgainWhenTheChildComesBack() {
        child(false, false);
        ActivityController<DclActivity> c = Robolectric.buildActivity(DclActivity.class, DclActivity.getIntent(app())).setup();
        PlayerView v = c.get().findViewById(R.id.video_view);
        waitFor(() -> v.getPlayer() != null && v.getPlayer().getPlaybackState() == Player.STATE_READY);
        // The child leaves for the home screen and comes back: the question's video plays again.
        c.pause().stop().restart().resume();
        waitFor(() -> v.getPlayer().getPlaybackState() == Player.STATE_READY && v.getPlayer().getPlayWhenReady());
    }

    @Test
    public void houseAdPlaysAndOpensBehindGateOrRemovesAds() {
        child(false, false);
        // The ad comes from the data model the app uses, not from a hand-built object.
        Advertise ad = app().getIDataModel().getAdvertise(1, null).blockingFirst().getData();
        AdvertiseActivity a = start(AdvertiseActivity.class, AdvertiseActivity.getIntent(app(), ad.getFileExternalId(), ad.getUrl()));
        PlayerView v = a.findViewById(R.id.vAdVideoView);
        // The server's clip plays: the player gets ready (a file it can't play closes the ad).
        waitFor(() -> v.getPlayer() != null && v.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertFalse(a.isFinishing());
        v.getVideoSurfaceView().performClick();
        idle(300);
        // This question is parsed differently from answerGate's: every non-digit becomes a space,
        // the text is trimmed, and it is split on runs of spaces. For example, "What is 4 x 9?"
        // becomes ["4", "9"], giving 36.
        String[] q = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().replaceAll("[^0-9 ]", " ").trim().split(" +");
        findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(String.valueOf(Integer.parseInt(q[0]) * Integer.parseInt(q[1])));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(300);
        // After the gate, the next started activity carries the ad's URL as its data.
        assertEquals("https://science-lab.example/", shadowOf(app()).getNextStartedActivity().getDataString());
        // The same clip without a URL; here the remove-ads button leads to the lock screen.
        AdvertiseActivity b = start(AdvertiseActivity.class, AdvertiseActivity.getIntent(app(), ad.getFileExternalId(), null));
        click(b, R.id.removeAds);
        follow(GromLockActivity.class);
    }

    @Test
    public void gateOnAScreenNotInjected() { // the banner of the start-following screen
        child(false, false);
        click(start(StartFollowingActivity.class, StartFollowingActivity.getIntent(app())), R.id.llParentview);
        follow(GromLockActivity.class);
    }

    @Test
    public void legacyApprovalByEmail() {
        child(false, false);
        ParentApprovalActivity p = start(ParentApprovalActivity.class, null);
        ((EditText) p.findViewById(R.id.etApproval)).setText("dad@home.test");
        click(p, R.id.tvSendMailApproval);
        waitFor(p::isFinishing);
        // The address typed on the legacy screen becomes the account's email on the server.
        assertEquals("dad@home.test", me().get("email").getAsString());
    }
}
