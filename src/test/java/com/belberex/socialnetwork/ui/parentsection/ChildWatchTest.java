/*
 * Robolectric tests in which a signed-in parent watches a linked child through the app's screens:
 * profile and activity tabs, post and episode details, chats, the details editor, notification
 * settings and the safety videos. Before each test, world() builds the server data with api and
 * send calls under the parent's, child's and friend's tokens, then signs the parent back in. Tests
 * reach screens through openChild or start and follow, wait on asynchronous loads with waitFor,
 * and read lists with the tab, row, count and text helpers. Assertions check both the text on
 * screen and the server state read back under the parent's token. The class runs on a 400dp by
 * 4000dp screen, so RecyclerView lays out rows far down a list as children that getChildAt can
 * reach.
 */
package com.belberex.socialnetwork.ui.parentsection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.ui.chat.attachment.AttachmentActivity;
import com.belberex.socialnetwork.ui.chat.conversation.ConversationListener;
import com.belberex.socialnetwork.ui.chat.models.Conversation;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.parentsection.childmessages.ChildMessagesListActivity;
import com.belberex.socialnetwork.ui.parentsection.childpostdetails.ChildPostDetailsActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.ChildProfileActivity;
import com.belberex.socialnetwork.ui.parentsection.childprofile.adapter.NotificationViewPager;
import com.belberex.socialnetwork.ui.parentsection.childprofile.all.AllNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.comments.CommentsNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.friends.FriendsNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.messages.MessagesNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childprofile.posts.PostNotificationFragment;
import com.belberex.socialnetwork.ui.parentsection.childupdate.ChildProfileUpdateActivity;
import com.belberex.socialnetwork.ui.parentsection.dclvideos.DclVideosActivity;
import com.belberex.socialnetwork.ui.parentsection.notificationsettings.GromNotificationSettingsActivity;
import com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomeActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/** A parent watches over a linked child (profile, activity tabs, chats, details, settings, videos). */
@Config(qualifiers = "w400dp-h4000dp")
public class ChildWatchTest extends ParentTestBase {

    /**
     * Set by world() before each test; kid and friend are the two child usernames that many
     * assertions match against shown text.
     */
    String parentEmail, parentToken, kid, friend;
    /**
     * Server ids read from replies in world(); postId is the volcano post, the first one the child
     * creates.
     */
    long kidId, friendId, postId;
    /**
     * Controller of the profile built by openChild; childProfileShowsTheChildAndItsTabs uses it to
     * run the profile through pause, stop and destroy.
     */
    ActivityController<ChildProfileActivity> profileScreen;

    /** Calls the stand-in backend with a JSON body; returns its "data". */
    static JsonObject send(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
            c.setRequestMethod(method);
            // Every caller here passes a real token; the body is always JSON, matching the
            // Content-Type set next.
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json");
            // Needed before getOutputStream; writing the body before reading the input is what
            // sends the request.
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an HTTP error status, and the catch below turns that into a
            // test failure.
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject r = JsonParser.parseReader(in).getAsJsonObject();
                // Each reply must carry "result": true, and the failure message is the whole
                // reply, so a refusal shows the server's answer; a reply with no "result" throws
                // inside get(...).getAsBoolean() and also ends in an AssertionError.
                assertTrue(r.toString(), r.get("result").getAsBoolean());
                JsonElement d = r.get("data");
                // A non-empty "data" array yields its first element, so data [{"id":7}] returns
                // {"id":7}; any other reply, including an empty array or an object under "data",
                // returns the whole reply with "result" still in it.
                return d != null && d.isJsonArray() && d.getAsJsonArray().size() > 0 ? d.getAsJsonArray().get(0).getAsJsonObject() : r;
            }
        } catch (Exception e) {
            // Connection, parse and assertion errors alike surface as AssertionError, so a broken
            // call fails the test instead of erroring it.
            throw new AssertionError(e);
        }
    }

    /**
     * A parent with a child who has a friend (the friend asked, the child accepted), two posts, a comment from the
     * friend on the first, a comment of its own on an episode and one on the friend's post. The parent is signed in.
     */
    @Before
    public void world() {
        kid = unique("kid");
        friend = unique("pal");
        parentEmail = unique("par") + "@mail.example";
        // This token is the one every later parent-side api check uses.
        parentToken = registerParent(parentEmail, "pass12");
        // The child is created by the parent with username and password as query parameters; its
        // id comes from data.id of the reply.
        kidId = api("POST", "parent/addChild?username=" + kid + "&password=kidpw1", parentToken).getAsJsonObject("data").get("id").getAsLong();
        // Past the setup's birthday step, so the child's row opens its profile.
        api("POST", "parent/updateChild?userId=" + kidId + "&dateOfBirth=2016-06-01", parentToken);
        // The friend registers on its own, so it is not this parent's child;
        // anotherParentsChildIsRefused depends on that.
        String friendToken = registerChild(friend, "palpw1");
        // The login reply carries the token at its top level, not under "data".
        String kidToken = api("POST", "user/login?username=" + kid + "&password=kidpw1", null).get("token").getAsString();
        friendId = api("GET", "user/profile", friendToken).getAsJsonObject("data").get("id").getAsLong();
        // The friend asks first and the child then approves with the friend's id; this order
        // yields both the "sent ... a friend request" and the "accepted ... friend request" rows
        // that the All and Friends tabs show.
        send("POST", "friend", friendToken, "{\"friendId\":" + kidId + "}");
        send("POST", "friend/approve", kidToken, "{\"friendId\":" + friendId + "}");
        // The volcano post gets a cover image and its id is kept; its description "My volcano" and
        // its one comment are checked in the details screen.
        postId = send("POST", "post/createPost", kidToken, "{\"fileExternalId\":\"volcano.mp4\",\"coverImage\":\"volcano.png\",\"description\":\"My volcano\"}").get("id").getAsLong();
        // A second post, so the All and Posts tabs each show two "posted a new post" rows.
        send("POST", "post/createPost", kidToken, "{\"fileExternalId\":\"kite.mp4\",\"description\":\"My kite\"}");
        // The friend's activity on the volcano post with content "Great volcano!" is the single
        // comment that the details screen later counts as 1.
        send("POST", "post/activity/add", friendToken, "{\"postId\":" + postId + ",\"type\":\"4\",\"content\":\"Great volcano!\"}");
        // The child's comment on episode 1 is what the Comments tab shows as "Cool episode"; %20
        // is the URL-encoded space in the query string.
        api("POST", "channel/episode/AddActivity?episodeId=1&content=Cool%20episode", kidToken);
        // A post owned by the friend, not the child; the child's comment on it is the only tie
        // that lets the parent open it.
        long dogId = send("POST", "post/createPost", friendToken, "{\"fileExternalId\":\"dog.mp4\",\"description\":\"My dog\"}").get("id").getAsLong();
        send("POST", "post/activity/add", kidToken, "{\"postId\":" + dogId + ",\"type\":\"4\",\"content\":\"Cute dog!\"}");
        // Signing the parent in last leaves the app's session with the parent, although the setup
        // also logged the child in through the API.
        signInParent(parentEmail, "pass12");
    }

    /** From the parent home's child list to the child's profile. */
    ChildProfileActivity openChild() {
        // Starts the parent home; its child list is the way in to the profile.
        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        // Waits for the list to exist and to hold exactly one row, since world() linked only one
        // child.
        waitFor(() -> ParentHomeTest.list(home.getWindow().getDecorView(), R.id.rvChildList) != null
                && ((RecyclerView) home.findViewById(R.id.rvChildList)).getChildCount() == 1);
        ((RecyclerView) home.findViewById(R.id.rvChildList)).getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChildProfileActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is built into a new activity with setup(), which runs it up to
        // resumed; the controller is kept for later lifecycle calls.
        profileScreen = Robolectric.buildActivity(ChildProfileActivity.class, next).setup();
        ChildProfileActivity profile = profileScreen.get();
        // The profile has loaded once the username shows the child's name.
        waitFor(() -> kid.equals(((TextView) profile.findViewById(R.id.tvUsername)).getText().toString()));
        return profile;
    }

    /** The list of the profile's tab page (all, posts, friends, comments, messages). */
    static RecyclerView tab(ChildProfileActivity a, Class<? extends Fragment> cls) {
        // Every tab page uses the same list id rvAllNotification, so the fragment's class is what
        // selects the page.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.rvAllNotification);
        // Thrown when no fragment of that class is attached to the profile's fragment manager.
        throw new AssertionError("no " + cls);
    }

    /** The row of this list that shows the text (the n-th such row), once it shows. */
    static View row(RecyclerView rv, String text, int n) {
        // A one-element array lets the lambda hand the matching row back out.
        View[] found = new View[1];
        try {
            waitFor(() -> {
                int seen = 0;
                for (int i = 0; i < rv.getChildCount(); i++)
                    if (text(rv.getChildAt(i)).contains(text) && seen++ == n) return (found[0] = rv.getChildAt(i)) != null;
                return false;
            });
        } catch (AssertionError e) {
            // On timeout the failure shows the list's whole text, so the missing row can be seen
            // against what was shown.
            throw new AssertionError(text + " not in: " + text(rv), e);
        }
        return found[0];
    }

    /** Whether a dialog that shows this text is up (a later progress dialog may lie over it). */
    static boolean showing(String text) {
        // Every dialog shown so far is scanned and dismissed ones are skipped, so a dialog still
        // counts when a later progress dialog covers it.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && text(d.getWindow().getDecorView()).contains(text)) return true;
        return false;
    }

    static int count(RecyclerView rv, String text) {
        // Counts literal occurrences: Pattern.quote treats the text as plain, and limit -1 keeps
        // trailing empty parts, so "a x b x" split on "x" gives three parts and a count of 2.
        return text(rv).split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    // The child's profile, its DCL status and the activity tabs; back closes it.
    @Test
    public void childProfileShowsTheChildAndItsTabs() {
        ChildProfileActivity profile = openChild();
        NotificationViewPager pager = profile.findViewById(R.id.vpNotification);
        // Waits for the All tab's first row before any tab click, so the pager is loaded.
        row(tab(profile, AllNotificationFragment.class), "posted a new post", 0);
        click(profile, R.id.llposts);
        // The Posts tab is page 1 of the pager.
        assertEquals(1, pager.getCurrentItem());
        click(profile, R.id.llmessages);
        // The Messages tab is page 4.
        assertEquals(4, pager.getCurrentItem());
        click(profile, R.id.llmessages);
        // A second click on the tab already open brings the pager back to page 0, the All tab.
        assertEquals(0, pager.getCurrentItem());
        click(profile, R.id.ivGromVerified);
        // The child never took the course, so the DCL badge opens this dialog.
        assertTrue(dialogText(), showing("This child has NOT completed the Digital Citizenship License course."));
        dismissDialog();
        click(profile, R.id.ivBack);
        assertTrue(profile.isFinishing());
        // The profile's controller is run to destroyed after back finishes it.
        profileScreen.pause().stop().destroy();
    }

    // All of the child's activity; a row marked read is saved as viewed; a post row opens the post.
    @Test
    public void allActivityIsMarkedViewed() {
        ChildProfileActivity profile = openChild();
        RecyclerView all = tab(profile, AllNotificationFragment.class);
        View post = row(all, "posted a new post", 0);
        String shown = text(all);
        // All five kinds of activity from world() appear in the one All list: both friend events,
        // the received comment and the episode comment.
        for (String s : new String[]{"Great volcano!", "Cool episode", kid + " accepted " + friend + "'s friend request", friend + " sent " + kid + " a friend request"})
            assertTrue(shown, shown.contains(s));
        assertEquals(2, count(all, "posted a new post"));
        click(post, R.id.tvReadPost);
        // The server must report a notification with isViewed 1 for the child after the read
        // button is tapped.
        waitFor(() -> api("GET", "parent/getAllNotifications?userId=" + kidId + "&type=1&page=0", parentToken).toString().contains("\"isViewed\":1"));
        // The second post row's body opens the post details screen.
        click(row(all, "posted a new post", 1), R.id.llpost);
        assertEquals(ChildPostDetailsActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    // The post tab lists the two posts; the first post opens with its description and comment.
    @Test
    public void postActivityOpensThePostWithItsComments() {
        ChildProfileActivity profile = openChild();
        click(profile, R.id.llposts);
        RecyclerView posts = tab(profile, PostNotificationFragment.class);
        // The second post row is the volcano post, as the description check after the click
        // confirms.
        View volcano = row(posts, "posted a new post", 1);
        assertEquals(2, count(posts, "posted a new post"));
        // Comments are not listed on the Posts tab.
        assertTrue(!text(posts).contains("Great volcano!"));
        click(volcano, R.id.tvViewPost);
        ChildPostDetailsActivity details = follow(ChildPostDetailsActivity.class);
        waitFor(() -> "My volcano".contentEquals(((TextView) details.findViewById(R.id.tvVideoDescription)).getText()));
        assertEquals(kid, ((TextView) details.findViewById(R.id.tvUsername)).getText().toString());
        // One comment, the friend's from world().
        assertEquals("1", ((TextView) details.findViewById(R.id.tvCommentsCount)).getText().toString());
        row(details.findViewById(R.id.rvComments), "Great volcano!", 0);
        click(details, R.id.flVideo);
        // Tapping the video passes the post's fileExternalId as the attachment URL.
        assertEquals("volcano.mp4", shadowOf(details).getNextStartedActivity().getStringExtra(AttachmentActivity.ATTACHMENT_URL));
    }

    // The comment tab lists the comment received and the one made on an episode; the episode opens.
    @Test
    public void commentActivityOpensTheEpisode() {
        ChildProfileActivity profile = openChild();
        click(profile, R.id.llcomments);
        RecyclerView comments = tab(profile, CommentsNotificationFragment.class);
        View episode = row(comments, "Cool episode", 0);
        assertTrue(text(comments).contains("Great volcano!"));
        // Posts are not listed on the Comments tab.
        assertTrue(!text(comments).contains("posted a new post"));
        click(episode, R.id.tvViewComments);
        ChildPostDetailsActivity details = follow(ChildPostDetailsActivity.class);
        // The episode's title appears in the username field, and its description in the video
        // description field.
        waitFor(() -> "Volcano in a cup".contentEquals(((TextView) details.findViewById(R.id.tvUsername)).getText()));
        assertEquals("Baking soda meets vinegar.", ((TextView) details.findViewById(R.id.tvVideoDescription)).getText().toString());
        // The child's own comment is among the episode's comments.
        row(details.findViewById(R.id.rvComments), "Cool episode", 0);
    }

    // The friends tab lists the friend activity; the search field shows the child's friends, filtered.
    @Test
    public void friendsTabShowsFriendActivityAndFriends() {
        ChildProfileActivity profile = openChild();
        click(profile, R.id.llfriends);
        Fragment page = null;
        // The friends page is looked up here directly, since its search field and second list are
        // also needed.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) if (f instanceof FriendsNotificationFragment) page = f;
        View root = page.getView();
        RecyclerView activity = root.findViewById(R.id.rvAllNotification);
        // n = 1: both friend-request rows must be present.
        row(activity, "friend request", 1);
        assertTrue(!text(activity).contains("posted a new post"));
        root.findViewById(R.id.tvSearch).requestFocus();
        // Focusing the search field hides the activity list in favour of the friend list.
        assertEquals(View.GONE, activity.getVisibility());
        RecyclerView friends = root.findViewById(R.id.rvFindFriends);
        row(friends, friend, 0);
        ((TextView) root.findViewById(R.id.tvSearch)).setText("zz");
        // No friend's name matches "zz".
        waitFor(() -> friends.getAdapter().getItemCount() == 0);
        ((TextView) root.findViewById(R.id.tvSearch)).setText(friend.substring(0, 4));
        // The first four letters of the friend's name leave exactly one match.
        waitFor(() -> friends.getAdapter().getItemCount() == 1);
        click(root, R.id.ivClose);
        // Closing the search brings the activity list back.
        assertEquals(View.VISIBLE, activity.getVisibility());
    }

    /** The child chats through the app's own chat code: the helper chat its empty list gets, and a chat with the friend that it writes in. */
    void childChats() {
        // The app is signed in as the child, so the chat code writes as the child.
        signIn(kid, "kidpw1");
        MessagingManager chat = app().getMessagingManager();
        boolean[] helper = {false};
        chat.loadConversations(new ConversationListener() {
            @Override
            public void onDataReady(ArrayList<Conversation> list) {
                // The list counts as ready only once it is non-empty; the helper chat is what
                // makes it so.
                helper[0] = !list.isEmpty();
            }

            @Override
            public void onErrorLoading() {
            }
        }, 0);
        waitFor(() -> helper[0]);
        String[] key = new String[1];
        // The listener receives the key of the conversation that the next call creates.
        chat.setAddConversationListener(k -> key[0] = k);
        // Only the id and username are set, which is all that identifies the friend here.
        FriendDto pal = new Gson().fromJson("{\"id\":" + friendId + ",\"username\":\"" + friend + "\"}", FriendDto.class);
        chat.getMembersInfo(new ArrayList<>(Collections.singletonList(pal)), MessagingManager.TYPE_USER);
        // The key arrives asynchronously, so it is awaited before messages are loaded.
        waitFor(() -> key[0] != null);
        chat.loadMessages(key[0], null, 0);
        // Messages are created in the current conversation, so it must be set first.
        waitFor(() -> chat.getCurrentConversation() != null);
        // Two messages: the null entry becomes a picture message with an image path and no text,
        // the second a plain text message.
        for (String text : new String[]{null, "Want to fly kites?"}) {
            Message m = new Message();
            m.setType(text == null ? "picture" : "text");
            m.setPicture(text == null ? "chat/kites.png" : "");
            m.setText(text);
            m.setUserId(String.valueOf(kidId));
            m.setSenderName(kid);
            // The date is in seconds, not milliseconds.
            m.setDateLong(System.currentTimeMillis() / 1000);
            chat.createMessage(m);
        }
        // Gives the message writes time to finish before the parent takes over.
        idle(300);
    }

    // The messages tab lists the child's chats; a chat opens with its messages.
    @Test
    public void chatsAndAConversationAreShown() {
        childChats();
        // Back to the parent, who reads the child's chats.
        signInParent(parentEmail, "pass12");
        ChildProfileActivity profile = openChild();
        click(profile, R.id.llmessages);
        RecyclerView chats = tab(profile, MessagesNotificationFragment.class);
        View withFriend = row(chats, "Want to fly kites?", 0);
        row(chats, "I am", 0);
        assertTrue(text(chats), text(withFriend).contains(friend));
        click(withFriend, R.id.llchat);
        ChildMessagesListActivity conversation = follow(ChildMessagesListActivity.class);
        waitFor(() -> friend.contentEquals(((TextView) conversation.findViewById(R.id.tvUsername)).getText()));
        RecyclerView messages = conversation.findViewById(R.id.messageRecycler);
        row(messages, "Want to fly kites?", 0);
        for (int i = 0; i < messages.getChildCount(); i++)
            if (messages.getChildAt(i).findViewById(R.id.ivMessage) != null) click(messages.getChildAt(i), R.id.ivMessage);
        assertEquals(AttachmentActivity.class.getName(), shadowOf(conversation).getNextStartedActivity().getComponent().getClassName());
    }

    // The parent edits the child's details; the state picked offers its cities.
    @Test
    public void childDetailsAreEdited() {
        ChildProfileActivity profile = openChild();
        // The profile's tvSignup button opens the details editor.
        click(profile, R.id.tvSignup);
        ChildProfileUpdateActivity edit = follow(ChildProfileUpdateActivity.class);
        waitFor(() -> kid.contentEquals(((TextView) edit.findViewById(R.id.tvUsername)).getText()));
        AutoCompleteTextView state = edit.findViewById(R.id.etState), city = edit.findViewById(R.id.etcity);
        waitFor(() -> state.getAdapter() != null);
        // A ListView holding the state adapter gives onItemClick a parent from which position 0
        // can be read, as a real pick would.
        ListView states = new ListView(edit);
        states.setAdapter(state.getAdapter());
        state.setText("California");
        // Picks the first suggestion after "California" is typed, which loads that state's cities.
        state.getOnItemClickListener().onItemClick(states, null, 0, 0);
        // California offers two cities, San Diego second at index 1.
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() == 2);
        assertEquals("San Diego", city.getAdapter().getItem(1));
        type(edit, R.id.tvUserbio, "Loves kites");
        type(edit, R.id.editTextParentFirstName, "Kim");
        type(edit, R.id.editTextParentLastName, "Lee");
        type(edit, R.id.etGender, "Female");
        type(edit, R.id.etcity, "San Diego");
        type(edit, R.id.etschool, "Lincoln Elementary School");
        click(edit, R.id.tvSignup);
        waitFor(() -> showing("Grom updated successfully"));
        JsonObject c = api("GET", "parent/childProfile?userId=" + kidId, parentToken).getAsJsonObject("data");
        // The server stores the gender in lower case, so "Female" comes back as "female".
        assertEquals("Loves kites Kim Lee female California San Diego Lincoln Elementary School", c.get("bio").getAsString() + " "
                + c.get("firstName").getAsString() + " " + c.get("lastName").getAsString() + " " + c.get("gender").getAsString() + " "
                + c.get("stateName").getAsString() + " " + c.get("cityName").getAsString() + " " + c.get("school").getAsString());
    }

    // Edits not yet saved are still in the fields after the parent leaves the screen and comes back.
    @Test
    public void childDetailEditsSurviveLeavingAndReturning() {
        ActivityController<ChildProfileUpdateActivity> controller = Robolectric.buildActivity(ChildProfileUpdateActivity.class,
                ChildProfileUpdateActivity.getIntent(app(), kidId)).setup();
        ChildProfileUpdateActivity edit = controller.get();
        waitFor(() -> kid.contentEquals(((TextView) edit.findViewById(R.id.tvUsername)).getText()));
        type(edit, R.id.tvUserbio, "Loves kites");
        // The same activity instance is stopped and restarted, not recreated, so the check is
        // whether resuming reloads the fields over the unsaved edit.
        controller.pause().stop().restart().start().resume();
        // Long enough for any reload from the server to land.
        idle(3000);
        assertEquals("Loves kites", ((TextView) edit.findViewById(R.id.tvUserbio)).getText().toString());
    }

    static JsonObject settings(long child, String token) {
        // Returns the parentPushNotificationSettings object for one child under the given token.
        return api("GET", "parent/getChildNotificationSetting?userId=" + child, token).getAsJsonObject("data").getAsJsonObject("parentPushNotificationSettings");
    }

    // Notification settings for one child, then for all children.
    @Test
    public void notificationSettingsPerChildAndForAll() {
        // A second child, so per-child and all-children settings can differ.
        long second = api("POST", "parent/addChild?username=" + unique("kidb") + "&password=kidpw1", parentToken).getAsJsonObject("data").get("id").getAsLong();
        // Turns only "following" off for the second child before the screen opens.
        api("POST", "parent/saveChildNotificationSetting?following=false&isSettingForAll=0&userId=" + second, parentToken);
        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        waitFor(() -> home.findViewById(R.id.ivSettings) != null);
        click(home, R.id.ivSettings);
        waitFor(() -> home.findViewById(R.id.llNotifications) != null);
        click(home, R.id.llNotifications);
        GromNotificationSettingsActivity screen = follow(GromNotificationSettingsActivity.class);
        RecyclerView kids = screen.findViewById(R.id.rvGromList);
        // Two children are listed and the first child's message switch starts on.
        waitFor(() -> kids.getChildCount() == 2 && ((SwitchCompat) screen.findViewById(R.id.switchMessage)).isChecked());
        kids.getChildAt(1).performClick();
        // Selecting the second child loads its own settings, with following off.
        waitFor(() -> !((SwitchCompat) screen.findViewById(R.id.switchFollowing)).isChecked());
        ((SwitchCompat) screen.findViewById(R.id.switchMessage)).setChecked(false);
        click(screen, R.id.tvSave);
        waitFor(() -> !settings(second, parentToken).get("message").getAsBoolean());
        // The first child's message setting is untouched by saving the second child's.
        assertTrue(settings(kidId, parentToken).get("message").getAsBoolean());

        click(screen, R.id.tvSettingsForAll);
        // The all-children form starts with followers off.
        assertTrue(!((SwitchCompat) screen.findViewById(R.id.switchFollowers)).isChecked());
        ((SwitchCompat) screen.findViewById(R.id.switchFollowers)).setChecked(true);
        click(screen, R.id.tvSave);
        // After saving for all, both children carry identical settings, with live_post off.
        waitFor(() -> settings(kidId, parentToken).toString().equals(settings(second, parentToken).toString())
                && !settings(kidId, parentToken).get("live_post").getAsBoolean());
        assertTrue(settings(kidId, parentToken).get("followers").getAsBoolean());
    }

    // "Settings for all" tapped before the child list arrives stays in force; the first child's settings are not loaded over it.
    @Test
    public void settingsForAllChosenBeforeTheListArrives() {
        long second = api("POST", "parent/addChild?username=" + unique("kidb") + "&password=kidpw1", parentToken).getAsJsonObject("data").get("id").getAsLong();
        ActivityController<GromNotificationSettingsActivity> controller = Robolectric.buildActivity(GromNotificationSettingsActivity.class,
                GromNotificationSettingsActivity.getIntent(app())).create();
        GromNotificationSettingsActivity screen = controller.get();
        // The tap and switch happen before the rest of the lifecycle starts the load.
        screen.findViewById(R.id.tvSettingsForAll).performClick();
        ((SwitchCompat) screen.findViewById(R.id.switchFollowers)).setChecked(true);
        controller.start().postCreate(null).resume().visible();
        RecyclerView kids = screen.findViewById(R.id.rvGromList);
        waitFor(() -> kids.getChildCount() == 2);
        // Leaves time for a late load of the first child's settings that would overwrite the
        // choice.
        idle(1500);
        click(screen, R.id.tvSave);
        waitFor(() -> showing("Notification Settings Saved Successfully."));
        // Only followers is on, exactly as chosen on the all-children form.
        String expected = "{\"followers\":true,\"following\":false,\"live_post\":false,\"comments_made\":false,\"comments_received\":false,\"message\":false}";
        assertEquals(expected, settings(kidId, parentToken).toString());
        assertEquals(expected, settings(second, parentToken).toString());
    }

    // From the DCL dialog to the safety videos, one player each.
    @Test
    public void dclVideosAreListed() {
        ChildProfileActivity profile = openChild();
        click(profile, R.id.ivGromVerified);
        // The dialog's learn-more button is found by its string resource.
        clickInDialog(profile.getString(R.string.learn_more_about_dcl));
        DclVideosActivity videos = follow(DclVideosActivity.class);
        RecyclerView list = videos.findViewById(R.id.rvDclVideos);
        // Two videos, with at least one row laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        // The first row's PlayerView has a player attached.
        assertTrue(((PlayerView) list.getChildAt(0).findViewById(R.id.video_view)).getPlayer() != null);
    }

    // Rule: the server answers only for the parent's own child; its message shows.
    @Test
    public void anotherParentsChildIsRefused() {
        // The friend's id is passed as if it were the parent's child.
        start(ChildProfileActivity.class, ChildProfileActivity.getIntent(app(), friendId));
        waitFor(() -> showing("This is not your child."));
    }

    // Rule: details with a word that is not allowed are refused with the server's message, and nothing changes.
    @Test
    public void badWordInDetailsIsRefused() {
        ChildProfileUpdateActivity edit = start(ChildProfileUpdateActivity.class, ChildProfileUpdateActivity.getIntent(app(), kidId));
        waitFor(() -> kid.contentEquals(((TextView) edit.findViewById(R.id.tvUsername)).getText()));
        // The bio contains a word the server does not allow.
        type(edit, R.id.tvUserbio, "I am stupid");
        click(edit, R.id.tvSignup);
        waitFor(() -> showing("The bio has words that are not allowed."));
        // The server's copy of the child has no trace of the refused bio.
        assertTrue(!api("GET", "parent/childProfile?userId=" + kidId, parentToken).toString().contains("stupid"));
    }

    // Rule (from the child list's opt-in banner): saying yes to the opt-in question turns the selected child's notifications off, and it is not asked again.
    @Test
    public void optInYesTurnsNotificationsOffOnce() {
        ParentHomeActivity home = start(ParentHomeActivity.class, ParentHomeActivity.getIntent(app()));
        // The opt-in banner shows on the home screen first.
        waitFor(() -> home.findViewById(R.id.rlOptInView).getVisibility() == View.VISIBLE);
        click(home, R.id.tvMoreInfoDialog);
        GromNotificationSettingsActivity screen = follow(GromNotificationSettingsActivity.class);
        waitFor(() -> screen.findViewById(R.id.rlOptInView).getVisibility() == View.VISIBLE);
        // Saying yes turns every notification setting for the child off, as checked next.
        click(screen, R.id.tvYesDialog);
        waitFor(() -> settings(kidId, parentToken).toString().equals(
                "{\"followers\":false,\"following\":false,\"live_post\":false,\"comments_made\":false,\"comments_received\":false,\"message\":false}"));
        GromNotificationSettingsActivity again = start(GromNotificationSettingsActivity.class, GromNotificationSettingsActivity.getIntent(app()));
        // A fresh settings screen with its one child loaded.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rvGromList)).getChildCount() == 1);
        // After the yes answer the banner stays hidden.
        assertEquals(View.GONE, again.findViewById(R.id.rlOptInView).getVisibility());
    }

    // Rule: the friend's post that the child commented on opens for the parent; a post with no tie to the child is refused.
    @Test
    public void postTheChildCommentedOnOpensOthersAreRefused() {
        ChildProfileActivity profile = openChild();
        click(profile, R.id.llcomments);
        // The child's comment row on the friend's post opens that post.
        click(row(tab(profile, CommentsNotificationFragment.class), "Cute dog!", 0), R.id.llComments);
        ChildPostDetailsActivity details = follow(ChildPostDetailsActivity.class);
        waitFor(() -> "My dog".contentEquals(((TextView) details.findViewById(R.id.tvVideoDescription)).getText()));
        // The post's author is the friend, not the child.
        assertEquals(friend, ((TextView) details.findViewById(R.id.tvUsername)).getText().toString());
        row(details.findViewById(R.id.rvComments), "Cute dog!", 0);

        // A child with no tie to this parent's child.
        String stranger = registerChild(unique("zed"), "zedpw1");
        long other = send("POST", "post/createPost", stranger, "{\"fileExternalId\":\"cat.mp4\",\"description\":\"My cat\"}").get("id").getAsLong();
        // The post id is narrowed to int for the intent; the post belongs to a stranger, not to
        // the friend.
        start(ChildPostDetailsActivity.class, ChildPostDetailsActivity.getIntent(app(), friendId, (int) other, false));
        // The server refuses a post the child has no tie to.
        waitFor(() -> showing("This is not your child."));
    }
}
