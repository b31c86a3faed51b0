/*
 * Robolectric tests for the notifications features, run against a local HTTP server. seed uses the
 * server API to register a child and a second user, creates the child's post, records two
 * activities and a follow from the second user, sets background colours, and then signs the app in
 * as the child. Tests then work through MainActivity's notifications tab and feed data messages
 * straight into MyFirebaseMessagingService. Notifications are read back through the shadow
 * NotificationManager, and saved settings through the profile endpoint. seed fills me, meToken and
 * postId, so every test that reads them calls seed first. Tests set AppApplication.isAppRunning to
 * choose between the closed-app and open-app push paths.
 */
package com.belberex.socialnetwork.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.push.MyFirebaseMessagingService;
import com.belberex.socialnetwork.ui.blockScreen.BlockActivity;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.notifications.grom_notification.GromNotificationFragment;
import com.belberex.socialnetwork.ui.notifications.in_app_notification_settings.InAppNotificationSettingsActivity;
import com.belberex.socialnetwork.ui.notifications.push_notification_settings.PushNotificationSettingsActivity;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The notifications hub and lists, the unread counter, pushes, the push token and the settings. */
public class NotificationJobsTest extends StubServerTestBase {

    /** Calls the stand-in server (path after the port) with a JSON body. */
    static JsonObject call(String method, String path, String token, String json) {
        // Any IOException becomes an AssertionError, so the test fails at the call itself. This
        // includes the one HttpURLConnection.getInputStream throws for a 4xx or 5xx status, and
        // also a reply that is not a JSON object.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            // The body is written and its stream closed before the reply is read. An empty json
            // string, as in the follow call in seed, sends an empty body.
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // getAsJsonObject throws IllegalStateException when the reply is a JSON array or
                // primitive, and the catch below turns that into a test failure.
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String register(String name) {
        // The fixed password pass1 is the one the later signIn calls use. The token is read from
        // the top-level "token" field of the reply.
        return api("POST", "user/register?password=pass1&dateOfBirth=2012-05-05&username=" + name, null).get("token").getAsString();
    }

    /**
     * Written by seed and read by the tests after it. Tests that never call seed must not use
     * them.
     */
    String me, meToken;
    int postId;

    /** I post; a pal likes and comments on the post and follows me; the app is signed in as me. */
    void seed() {
        me = unique("kid");
        meToken = register(me);
        String pal = register(unique("pal"));
        // The new post's id is taken from the first element of the reply's "data" array.
        postId = call("POST", "api/post/createPost", meToken, "{\"fileExternalId\":\"a.mp4\",\"description\":\"my cat\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        call("POST", "api/post/activity/add", pal, "{\"postId\":" + postId + ",\"type\":\"1\"}");
        call("POST", "api/post/activity/add", pal, "{\"postId\":" + postId + ",\"type\":\"4\",\"content\":\"nice\"}");
        // The followed id is read from my profile and joined into the query as its JSON text,
        // which for a numeric id is just the digits. The request is sent with the pal's token, so
        // the pal follows me.
        call("POST", "api/user/saveFollowing?followedUserId=" + api("GET", "user/profile", meToken).getAsJsonObject("data").get("id"), pal, "");
        // The colours the onboarding's background picker would have set; the settings screens paint them.
        call("PUT", "api/user", meToken, "{\"backgroundColor\":{\"top\":\"#7B1FA2\",\"bottom\":\"#1565C0\"}}");
        // Signing in comes last, after all server-side setup, so the app session starts with my
        // post, activity and colours already in place.
        signIn(me, "pass1");
    }

    static Fragment shown(MainActivity main) {
        // Returns the fragment now in flContainer, or null when the container holds none yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    GromNotificationFragment openHub(MainActivity main) {
        ((FunnyBottomNavBar) main.findViewById(R.id.vBottomNav)).getTabView(3).performClick();
        waitFor(() -> shown(main) instanceof GromNotificationFragment);
        // Tab index 3 of the bottom bar opens the hub; the cast is safe only after the wait above
        // has seen the hub in the container.
        return (GromNotificationFragment) shown(main);
    }

    /** A push as FCM hands it to the app: a data message to the messaging service. */
    MyFirebaseMessagingService push(String type, String id, String message) {
        // Each push builds a new service instance, and Robolectric's get() returns it after
        // onCreate. The three map keys are the data fields the service reads from a message.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).get();
        Map<String, String> data = new HashMap<>();
        data.put("push_type", type);
        data.put("id", id);
        data.put("notificationMessage", message);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build());
        // Idling 200 ms lets the service's posting work finish before callers read the
        // NotificationManager. The service is returned so a test can call onNewToken on it.
        idle(200);
        return service;
    }

    static Notification posted(int id) {
        // Returns null when nothing is posted under that id. The tests read closed-app pushes
        // under the post id (or 1 with no id) and the open-app banner under 1002.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /**
     * Clicks the first child of the given row, which the tests treat as the row's switch.
     */
    static void toggle(Activity screen, int id) {
        ((ViewGroup) screen.findViewById(id)).getChildAt(0).performClick();
    }

    static JsonObject settings(String token, String which) {
        // Reads the named settings object from the live profile on the server, not from the app's
        // stored copy.
        return api("GET", "user/profile", token).getAsJsonObject("data").getAsJsonObject(which);
    }

    @Test // an approved child, who gets no approval banner
    public void hubOpensOnMeListAndSwitchesToApprovals() throws Exception {
        seed();
        // My account is approved on the server, and then the app signs in again so the session
        // begins after the change.
        call("PUT", "api/user/approve", meToken, "{\"transactionId\":\"GPA.1\"}");
        signIn(me, "pass1");
        MainActivity main = start(MainActivity.class, null);
        GromNotificationFragment hub = openHub(main);
        ViewPager pager = hub.getView().findViewById(R.id.notification_pager);
        // The hub opens on page 1, the Me list, not on page 0.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView meList = hub.getView().findViewById(R.id.rvMeList);
        // Four rows are expected after seeding, and the text assertion below needs both the Today
        // heading and the follow row.
        waitFor(() -> meList.getAdapter() != null && meList.getAdapter().getItemCount() == 4);
        assertTrue(text(meList), text(meList).contains("Today") && text(meList).contains("started following you"));
        assertTrue(meList.isShown());
        assertFalse(hub.getView().findViewById(R.id.llParentView).isShown());

        // A pull to refresh reloads the rows from the server, with no empty day headers.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it runs the same reload as a pull gesture.
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(hub.getView().findViewById(R.id.swMeNotification))).onRefresh();
        waitFor(() -> meList.getVisibility() == View.VISIBLE);
        // The count staying at 4 after the reload shows that rows are replaced rather than added a
        // second time.
        assertEquals(text(meList), 4, meList.getAdapter().getItemCount());

        ((ViewGroup) ((ViewGroup) hub.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(0).performClick();
        // The click is on the first tab's inner view. Idling lets the ViewPager settle on page 0
        // before it is checked.
        idle(300);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView approvals = hub.getView().findViewById(R.id.rvApprovalsList);
        waitFor(() -> approvals.getAdapter() != null && approvals.getAdapter().getItemCount() == 2);
        assertTrue(text(approvals), text(approvals).contains("Your post is live."));

        // A "started following you" row of the Me list opens that user's profile.
        pager.setCurrentItem(1);
        idle(300);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. Switching
        // back to page 1 and idling first keeps position 1 on screen.
        meList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The profile fragment is matched by its simple class name.
        waitFor(() -> shown(main).getClass().getSimpleName().equals("NewFriendProfileFragment"));
    }

    @Test
    public void pushWhileClosedPostsNotificationThatOpensThePost() {
        seed();
        // Marking the app as not running takes the service's closed-app path, which posts a system
        // notification under the post id.
        AppApplication.isAppRunning.set(false);
        push("LIKE", String.valueOf(postId), "pal liked your post");
        Notification n = posted(postId);
        assertNotNull(n);
        assertEquals("pal liked your post", n.extras.getString(Notification.EXTRA_TEXT));
        // The pending-notifications flag in preferences is set by the push and cleared by the next
        // start at the assertion below.
        assertTrue(app().getPreferences().getNotificationsStatus());

        // The next start fetches the counts and shows the pop-up (likes and comments: two bubbles).
        MainActivity counted = start(MainActivity.class, null);
        waitFor(() -> counted.findViewById(R.id.rlNotificationCounter).getVisibility() == View.VISIBLE);
        assertFalse(app().getPreferences().getNotificationsStatus());

        // The saved Intent inside the notification's PendingIntent starts MainActivity as a tap on
        // the notification would, and that start leads to the single post.
        MainActivity main = start(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent());
        waitFor(() -> shown(main) != null && shown(main).getClass().getSimpleName().equals("SingleFeedFragment"));
    }

    @Test // a typed push that carries no id still posts its notification
    public void pushWithoutIdWhileClosedIsPosted() {
        // No seed here: with an empty id the notification is looked up under id 1.
        AppApplication.isAppRunning.set(false);
        push("HOME_WALL", "", "new posts for you");
        assertEquals("new posts for you", posted(1).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushWhileOpenShowsInAppBanner() {
        seed();
        start(MainActivity.class, null);
        // Starting MainActivity has set the running flag, so the push below takes the in-app
        // banner path.
        assertTrue(AppApplication.isAppRunning.get());
        push("COMMENT", String.valueOf(postId), "pal commented on your post");
        // The banner is posted under id 1002 with the message as its title, and nothing goes under
        // the post id.
        assertEquals("pal commented on your post", posted(1002).extras.getString(Notification.EXTRA_TITLE));
        assertNull(posted(postId));
    }

    @Test
    public void newTokenIsRegisteredWithTheServer() {
        seed();
        String token = unique("device-token-");
        // The push with empty fields only supplies a service instance; onNewToken then sends the
        // token, and the 500 ms idle lets that request reach the server.
        push("", "", "").onNewToken(token);
        idle(500);
        // The server reports one success for a send to this token only if it has stored the token.
        assertEquals(1, call("POST", "fcm/send", meToken, "{\"to\":\"" + token + "\",\"data\":{}}").get("success").getAsInt());
    }

    @Test // a type switched off posts nothing while the app is closed
    public void pushSettingsSaveAndFilterPushes() {
        seed();
        PushNotificationSettingsActivity screen = start(PushNotificationSettingsActivity.class, PushNotificationSettingsActivity.getIntent(app()));
        // Likes are switched off and saved; the screen finishes once the server accepts the save.
        toggle(screen, R.id.vSomeoneLikeYourPost);
        screen.findViewById(R.id.tvSave).performClick();
        waitFor(screen::isFinishing);
        assertFalse(settings(meToken, "pushNotificationSettings").get("liked_post").getAsBoolean());
        assertTrue(settings(meToken, "pushNotificationSettings").get("commented_on_post").getAsBoolean());

        AppApplication.isAppRunning.set(false);
        push("LIKE", String.valueOf(postId), "pal liked your post");
        assertNull(posted(postId));
        // The comment uses postId + 1 as its id so its notification cannot be confused with the
        // like's empty slot.
        push("COMMENT", String.valueOf(postId + 1), "pal commented on your post");
        assertNotNull(posted(postId + 1));
    }

    @Test // a child who signs in after another on the same phone saves their own settings, not the last child's
    public void pushSettingsDoNotPassToTheNextChild() {
        seed();
        PushNotificationSettingsActivity screen = start(PushNotificationSettingsActivity.class, PushNotificationSettingsActivity.getIntent(app()));
        toggle(screen, R.id.vSomeoneLikeYourPost);
        screen.findViewById(R.id.tvSave).performClick();
        waitFor(screen::isFinishing);
        // blockingAwait waits until logout completes, so the second seed signs in a fresh child on
        // a clean session.
        app().getIDataModel().logout(false).blockingAwait();

        seed();
        screen = start(PushNotificationSettingsActivity.class, PushNotificationSettingsActivity.getIntent(app()));
        // Saving without touching any switch must send this child's own server values, and
        // liked_post stays true.
        screen.findViewById(R.id.tvSave).performClick();
        waitFor(screen::isFinishing);
        assertTrue(settings(meToken, "pushNotificationSettings").get("liked_post").getAsBoolean());
    }

    @Test // a type switched off shows no banner while the app is open
    public void inAppSettingsSaveAndFilterBanners() {
        seed();
        InAppNotificationSettingsActivity screen = start(InAppNotificationSettingsActivity.class, InAppNotificationSettingsActivity.getIntent(app()));
        toggle(screen, R.id.vSomeoneCommentedOnYourPost);
        toggle(screen, R.id.vSomeoneWantToFollowYou);
        screen.findViewById(R.id.tvSave).performClick();
        waitFor(screen::isFinishing);
        assertFalse(settings(meToken, "inAppNotificationSettings").get("commented_on_post").getAsBoolean());

        start(MainActivity.class, null);
        push("COMMENT", String.valueOf(postId), "pal commented on your post");
        // Both switched-off types are checked before the LIKE push, because all banners share slot
        // 1002 and a posted banner would hide a later null.
        assertNull(posted(1002));
        push("FOLLOW_REQUEST", "1", "pal wants to follow you");
        assertNull(posted(1002));
        push("LIKE", String.valueOf(postId), "pal liked your post");
        assertNotNull(posted(1002));
    }

    /** The server makes no teenagers; the app's stored profile is set to one, as a server reply would. */
    static void becomeTeenager() {
        // Only the app's stored copy of the profile changes; the server account keeps its type.
        ProfileDto profile = app().getPreferences().getProfile();
        profile.setAccountType(AccountType.teenager);
        app().getPreferences().setProfile(profile);
    }

    @Test // gates: a teenager sees only the channel toggle and gets the block screen for direct messages
    public void teenagerGetsChannelToggleOnlyAndNoChat() {
        seed();
        becomeTeenager();
        PushNotificationSettingsActivity screen = start(PushNotificationSettingsActivity.class, PushNotificationSettingsActivity.getIntent(app()));
        // The teenager sees the channel row but not the like row.
        assertEquals(View.GONE, screen.findViewById(R.id.vSomeoneLikeYourPost).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vChannelFollowNewPost).getVisibility());

        GromNotificationFragment hub = openHub(start(MainActivity.class, null));
        idle(500);
        // The profile is set to teenager again after start-up and the idle, right before the
        // click, so the click sees that type.
        becomeTeenager();
        hub.getView().findViewById(R.id.ivDirectMessage).performClick();
        follow(BlockActivity.class);
    }
}
