/*
 * Drives MainActivity under Robolectric against the local backend that FeedTestBase seeds. It
 * covers the app shell, each kind of feed, the post card's buttons, the comments popup, video
 * playback and view counting, subscription prompts and interstitial ads. Each test starts from the
 * base's fresh approved child and an author with two posts, usually opens the home feed through
 * openMain, then acts by clicking real views or calling MainActivity's entry points. Results are
 * checked on screen and on the server's copy of the post through serverPost, with the inherited
 * waitFor and idle helpers covering the asynchronous network and UI work.
 */
package com.belberex.socialnetwork.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.dialog.BirthdayPopUp;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.feed.adapter.FeedVideoHolder;
import com.belberex.socialnetwork.ui.feed.category.CategoryFeedFragment;
import com.belberex.socialnetwork.ui.feed.following.FollowingFeedFragment;
import com.belberex.socialnetwork.ui.feed.following.StartFollowingFragment;
import com.belberex.socialnetwork.ui.feed.search.SearchFeedFragment;
import com.belberex.socialnetwork.ui.feed.singlefeed.SingleFeedFragment;
import com.belberex.socialnetwork.ui.feed.user.UserFeedFragment;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;
import com.google.android.exoplayer2.Player;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import tv.superawesome.sdk.publisher.SAInterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The main screen, its feeds and their posts, through the real screens against the stand-in server. */
public class FeedJobsTest extends FeedTestBase {

    /**
     * Reads the child's online flag from the Firebase Realtime Database path
     * UserInfo/<kidId>/online with a one-shot listener, writing into a one-element array because
     * the anonymous listener cannot assign a local variable. It returns null when the callback has
     * not arrived within the idle time or was cancelled, so callers compare with Boolean.TRUE or
     * Boolean.FALSE instead of unboxing.
     */
    private Boolean online() {
        Boolean[] v = new Boolean[1];
        FirebaseDatabase.getInstance().getReference("UserInfo").child(String.valueOf(kidId)).child("online")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot s) {
                        v[0] = s.getValue(Boolean.class);
                    }

                    @Override
                    public void onCancelled(DatabaseError e) {
                    }
                });
        // Gives the listener's callback time to arrive before the holder is read.
        idle(200);
        return v[0];
    }

    @Test
    public void mainShellTabsOnlineAndDoubleBack() {
        signIn(kid, "Secret123");
        // Builds the activity through a kept controller rather than start, so the test can later
        // pause and stop this same instance; setup takes it through create, start and resume.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, MainActivity.getIntent(app())).setup();
        main = c.get();
        waitFor(() -> shown() instanceof CategoryFeedFragment && adapter().getItemCount() > 0);
        // With the activity resumed, the child must show as online in the database.
        waitFor(() -> Boolean.TRUE.equals(online()));

        ((FunnyBottomNavBar) main.findViewById(R.id.vBottomNav)).getTabView(1).performClick();
        waitFor(() -> shown() != null && shown().getClass().getSimpleName().equals("SearchDiscoverFragment"));
        // Back from another tab returns to the home feed instead of leaving the app.
        main.onBackPressed();
        waitFor(() -> shown() instanceof CategoryFeedFragment);

        // On the home feed the first back press leaves the activity running, and only the second
        // finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // Pausing and stopping the activity must set the flag back to false.
        c.pause().stop();
        waitFor(() -> Boolean.FALSE.equals(online()));
    }

    @Test
    public void birthdayPopUpShowsOnce() {
        // A birth date exactly ten years before today, taken in UTC, makes today the child's
        // birthday.
        LocalDate today = LocalDate.now(java.time.ZoneOffset.UTC);
        call("PUT", "user", kidToken, "{\"dateOfBirth\":\"" + today.minusYears(10) + "\"}");
        signIn(kid, "Secret123");
        main = start(MainActivity.class, MainActivity.getIntent(app()));
        android.app.Dialog popUp = null;
        // Keeps the last BirthdayPopUp that is still showing among every dialog shown so far.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof BirthdayPopUp && d.isShowing()) popUp = d;
        // The popup's button both closes it and records in the app preferences that it was shown.
        popUp.findViewById(R.id.tv_button).performClick();
        assertTrue(app().getPreferences().isBirthdayPoupShowed());
        assertFalse(popUp.isShowing());
        // The next start shows it no more.
        ShadowDialog.reset();
        // The preference is still set on this second start, so no popup may appear.
        start(MainActivity.class, MainActivity.getIntent(app()));
        // Checked over every dialog shown since the reset.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof BirthdayPopUp);
    }

    @Test
    public void homeFeedShowsPostsWithTheirCounters() {
        // Adds a like from the author to post1 through a type-1 activity, the same kind
        // seeWhoLikedAPost finds in the likers list.
        call("POST", "post/activity/add", authorToken, "{\"postId\":" + post1 + ",\"type\":\"1\"}");
        openMain();
        assertTrue(shown() instanceof CategoryFeedFragment);
        // The post bound at adapter position 0 is the one whose card card() returns.
        PostDto first = adapter().getDataItem(0);
        View card = card();
        // The card names the author as "@" followed by the username.
        assertEquals("@" + first.getUserName(), ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        // The like count on the card must equal the server's likes_count for the same post, read
        // with the child's token.
        assertEquals(String.valueOf(serverPost(first.getPostId(), kidToken).get("likes_count").getAsInt()),
                ((TextView) card.findViewById(R.id.tvPropCount)).getText().toString());
    }

    @Test
    public void followingFeedEmptyThenTheFollowedAuthorsPosts() {
        openMain();
        // With no followings yet, the followings tab opens StartFollowingFragment instead of a
        // feed.
        shown().getView().findViewById(R.id.tvFollowings).performClick();
        waitFor(() -> shown() instanceof StartFollowingFragment);
        // Follows the author directly on the server, with both flags at 0.
        call("POST", "user/saveFollowing?followedUserId=" + authorId + "&isStartFollowingGromScreen=0&isUnfollowRequest=0", kidToken, null);
        // tvGromTv returns to the home feed, so the followings tab is opened afresh below.
        shown().getView().findViewById(R.id.tvGromTv).performClick();
        waitFor(() -> shown() instanceof CategoryFeedFragment);
        shown().getView().findViewById(R.id.tvFollowings).performClick();
        // Now the followings tab shows a feed of exactly the author's two posts.
        waitFor(() -> shown() instanceof FollowingFeedFragment && adapter().getItemCount() == 2);
        // Newest first: post2 was created after post1 in seed.
        assertEquals(post2, adapter().getDataItem(0).getPostId());
        assertEquals(post1, adapter().getDataItem(1).getPostId());
    }

    @Test
    public void likePushOpensTheSinglePost() {
        signIn(kid, "Secret123");
        // A LIKE push names its post by the id extra, given as a string, and the activity must
        // open that post in a single-post feed.
        Intent push = new Intent(app(), MainActivity.class).putExtra("id", String.valueOf(post1)).putExtra("push_type", "LIKE");
        main = start(MainActivity.class, push);
        // Lets the activity's start and its handling of the push run before polling for the
        // fragment.
        idle(2500);
        waitFor(() -> shown() instanceof SingleFeedFragment && adapter().getItemCount() == 1);
        assertEquals(post1, adapter().getDataItem(0).getPostId());
    }

    /**
     * Fetches page 0 of the author's posts through the app's own data model, blocking on its first
     * emission; the list comes newest first, as the index checks in the tests show.
     */
    private ArrayList<PostDto> authorPosts() {
        return new ArrayList<>(app().getIDataModel().getPostsByUserid(0, authorId).blockingFirst().getData());
    }

    @Test
    public void searchResultFeedOpensAtTheTappedPost() {
        openMain();
        // Index 1 is post1's place in the newest-first list, so the search feed must open with
        // post1 at that index.
        main.onSearchFeedClicked(authorId, authorPosts(), 1, 0);
        waitFor(() -> shown() instanceof SearchFeedFragment && adapter().getItemCount() == 2);
        assertEquals(post1, adapter().getDataItem(1).getPostId());
        // Closing the search feed goes back to the home feed.
        shown().getView().findViewById(R.id.ivClose).performClick();
        waitFor(() -> shown() instanceof CategoryFeedFragment);
    }

    @Test // a post without a description still shows its author
    public void postWithoutDescriptionShowsItsAuthor() {
        // Created with no description field at all, unlike the posts made through
        // FeedTestBase.post.
        assertTrue(call("POST", "post/createPost", authorToken,
                "{\"fileExternalId\":\"clip.mp4\",\"coverImage\":\"clip.png\",\"enableComments\":1,\"publishStatus\":1}").get("result").getAsBoolean());
        openMain();
        main.onSearchFeedClicked(authorId, authorPosts(), 0, 0);
        // The new post is the newest of three, so it sits at index 0, the card that card()
        // returns.
        waitFor(() -> shown() instanceof SearchFeedFragment && adapter().getItemCount() == 3);
        // The missing description arrives in the app's model as null.
        assertEquals(null, adapter().getDataItem(0).getDescription());
        assertEquals("@" + author, ((TextView) card().findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void userFeedShowsOneUsersPostsAndCloses() {
        openMain();
        List<PostDto> posts = authorPosts();
        // Opens the user feed at index 1, which is post1 in the newest-first list.
        main.onFriendFeedClicked(authorId, posts, 1, 0);
        waitFor(() -> shown() instanceof UserFeedFragment && adapter().getItemCount() == 2);
        assertEquals(post1, adapter().getDataItem(1).getPostId());
        // The bottom navigation is hidden while a user feed is shown.
        assertEquals(View.GONE, main.findViewById(R.id.vBottomNav).getVisibility());
        shown().getView().findViewById(R.id.ivClose).performClick();
        waitFor(() -> shown() instanceof CategoryFeedFragment);
    }

    @Test
    public void likeAndUnlike() {
        openMain();
        // Takes whichever post the home feed put first; the server state is read for that same id.
        long id = adapter().getDataItem(0).getPostId();
        int likes = serverPost(id, kidToken).get("likes_count").getAsInt();
        // The props button likes the post.
        click(card(), R.id.ivProps);
        // statusLiked is read with the child's token, so it reflects this child's like.
        waitFor(() -> serverPost(id, kidToken).get("statusLiked").getAsInt() == 1);
        // Lets the card redraw its count after the server confirmed the like.
        idle(300);
        assertEquals(String.valueOf(likes + 1), ((TextView) card().findViewById(R.id.tvPropCount)).getText().toString());
        // A second tap on the same button unlikes, bringing the count back to its starting value.
        click(card(), R.id.ivProps);
        waitFor(() -> serverPost(id, kidToken).get("statusLiked").getAsInt() == 0);
        idle(300);
        assertEquals(String.valueOf(likes), ((TextView) card().findViewById(R.id.tvPropCount)).getText().toString());
    }

    /** Opens the comments popup on the author's newest post (the home feed is shuffled among every test's posts); returns its id. */
    private long openComments() {
        openMain();
        // Index 0 opens the user feed on the author's newest post, post2.
        main.onFriendFeedClicked(authorId, authorPosts(), 0, 0);
        waitFor(() -> shown() instanceof UserFeedFragment && adapter().getItemCount() == 2);
        long id = adapter().getDataItem(0).getPostId();
        // The comment button opens a PopupWindow, which popup() then finds.
        click(card(), R.id.ivComment);
        waitFor(() -> popup() != null);
        return id;
    }

    @Test
    public void commentWithAMention() {
        long id = openComments();
        MentionsEditText editor = popup().findViewById(R.id.editor);
        // Focuses the editor; the idle lets the popup finish its setup before typing starts.
        editor.performClick();
        idle(1500);
        // The suggestions are the first page of users; every test's author is named "author…".
        editor.append("@author");
        RecyclerView mentions = popup().findViewById(R.id.mentions_grid);
        waitFor(() -> mentions.getAdapter() != null && mentions.getAdapter().getItemCount() > 0);
        View first = row(mentions);
        String name = ((TextView) first.findViewById(R.id.person_name)).getText().toString();
        assertTrue(name.startsWith("author"));
        // Picking the suggestion puts the chosen name into the editor text.
        first.performClick();
        editor.append(" nice one");
        assertTrue(editor.getText().toString().contains(name));
        // Posts the comment; both the server count and the popup's counter must reach 1.
        popup().findViewById(R.id.btnComment).performClick();
        waitFor(() -> serverPost(id, kidToken).get("comments_count").getAsInt() == 1);
        waitFor(() -> "1".equals(((TextView) popup().findViewById(R.id.tvCommentCount)).getText().toString()));
    }

    @Test
    public void likeAndReportAComment() {
        // Type 4 with content adds a comment from the author.
        call("POST", "post/AddActivity", authorToken, "{\"postId\":" + post1 + ",\"type\":\"4\",\"content\":\"hello\"}");
        call("POST", "post/AddActivity", authorToken, "{\"postId\":" + post2 + ",\"type\":\"4\",\"content\":\"hello\"}");
        // Both of the author's posts carry a comment; open the comments on one of them.
        openComments();
        RecyclerView list = popup().findViewById(R.id.commentsListView);
        idle(1000);
        // Only the one comment on the opened post is listed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Likes the comment; its count label must reach 1.
        row(list).findViewById(R.id.ivLikeView).performClick();
        waitFor(() -> "1".equals(((TextView) row(list).findViewById(R.id.tvLikeCount)).getText().toString()));
        // The report button opens a confirmation dialog whose first button is Report.
        row(list).findViewById(R.id.ivReport).performClick();
        idle(300);
        dialogButton(R.id.ll_buttons);
        // Once reported, the comment's report button is disabled.
        waitFor(() -> !row(list).findViewById(R.id.ivReport).isEnabled());
    }

    /**
     * Lays the list out at 1000 by 1000 with zero measure specs, which mean unspecified, so the
     * RecyclerView binds holders, then returns the item view at adapter position 0; it throws if
     * nothing is bound there.
     */
    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void seeWhoLikedAPost() {
        long id = openComments();
        RecyclerView list = popup().findViewById(R.id.commentsListView);
        // The popup opens on its comments; let them load, as a user sees them, before switching to the likes.
        waitFor(() -> list.getAdapter() != null);
        // The author likes the post after the popup has opened, so only the likers list fetched
        // below can show it.
        call("POST", "post/activity/add", authorToken, "{\"postId\":" + id + ",\"type\":\"1\"}");
        // btnLikeView switches the same list from comments to likers.
        popup().findViewById(R.id.btnLikeView).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The one liker is shown as "@" plus the author's name.
        assertEquals("@" + author, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void shareAPostIntoChat() {
        openMain();
        long id = adapter().getDataItem(0).getPostId();
        int shares = serverPost(id, kidToken).get("shares_count").getAsInt();
        // Sharing opens the chats screen to pick a chat.
        click(card(), R.id.ivShare);
        waitFor(() -> shown() != null && shown().getClass().getSimpleName().equals("ChatsFragment"));
        // The server has already counted the share by the time the chats screen shows.
        assertEquals(shares + 1, serverPost(id, kidToken).get("shares_count").getAsInt());
    }

    @Test
    public void reportAPost() {
        openMain();
        long id = adapter().getDataItem(0).getPostId();
        // The report button opens a confirmation dialog, and its first button sends the report.
        click(card(), R.id.ivReportUserPost);
        dialogButton(R.id.ll_buttons);
        // alreadyReported is read as the child, the one who reported.
        waitFor(() -> serverPost(id, kidToken).get("alreadyReported").getAsInt() == 1);
        waitFor(() -> !card().findViewById(R.id.ivReportUserPost).isEnabled());
    }

    @Test
    public void followAPostsAuthor() {
        openMain();
        main.onFriendFeedClicked(authorId, authorPosts(), 0, 0);
        waitFor(() -> shown() instanceof UserFeedFragment && adapter().getItemCount() == 2);
        View card = card();
        // The follow icon shows while the child does not follow the author.
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivProfileFeed).getVisibility());
        click(card, R.id.ivProfileFeed);
        // friendStatus on post1, read as the child, leaves "Follow" once the follow is stored.
        waitFor(() -> !"Follow".equals(serverPost(post1, kidToken).get("friendStatus").getAsString()));
        // The card then hides the follow icon.
        waitFor(() -> card().findViewById(R.id.ivProfileFeed).getVisibility() == View.GONE);
    }

    @Test
    public void leaveAPostForItsAuthorAndMuteIt() {
        openMain();
        main.onFriendFeedClicked(authorId, authorPosts(), 0, 0);
        waitFor(() -> shown() instanceof UserFeedFragment && adapter().getItemCount() == 2);
        // Reads the system mute state of the music stream before and after the tap.
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        boolean muted = audio.isStreamMute(AudioManager.STREAM_MUSIC);
        // The sound button toggles the music stream's mute.
        click(card(), R.id.ivSound);
        assertEquals(!muted, audio.isStreamMute(AudioManager.STREAM_MUSIC));
        // Tapping the avatar opens the author's profile screen.
        click(card(), R.id.ivAvatar);
        waitFor(() -> shown() != null && shown().getClass().getSimpleName().equals("NewFriendProfileFragment"));
    }

    @Test // view counting
    public void aPlayedVideoCountsAsViewedWhenItsCardLeaves() throws Exception {
        // Uploads the clip so the card's player can load it and reach the ready state.
        putClip();
        openMain();
        long id = adapter().getDataItem(0).getPostId();
        // Lays the feed out so that the holder at position 0 exists.
        card();
        FeedVideoHolder holder = (FeedVideoHolder) feed().findViewHolderForAdapterPosition(0);
        // player is null until the card sets up playback.
        waitFor(() -> holder.player != null && holder.player.getPlaybackState() == Player.STATE_READY);
        // Plays for a second; the post must still not count as viewed while its card is on screen.
        idle(1000);
        assertEquals(0, serverPost(id, kidToken).get("isViewed").getAsInt());
        // Moving to the next card makes the first one leave the screen, and that is what records
        // the view.
        scrollTo(1);
        waitFor(() -> serverPost(id, kidToken).get("isViewed").getAsInt() == 1);
    }

    @Test
    public void aTapPausesThePlayingVideoAndAnotherResumesIt() throws Exception {
        putClip();
        openMain();
        View video = card().findViewById(R.id.mPlayer);
        FeedVideoHolder holder = (FeedVideoHolder) feed().findViewHolderForAdapterPosition(0);
        // Autoplay must have started before the tap is tested.
        waitFor(() -> holder.player != null && holder.player.isPlaying());
        // A tap on the player view pauses by clearing play-when-ready at once, without waiting.
        tap(video);
        assertFalse(holder.player.getPlayWhenReady());
        // A second tap resumes playback.
        tap(video);
        waitFor(() -> holder.player.isPlaying());
    }

    /** The posts name clip.mp4; the stand-in's object store gets its short clip under that key. */
    private void putClip() throws Exception {
        // Uses the same local port as the API but outside /api/, under the path that the posts'
        // clip.mp4 resolves to.
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/post-videos.example/clip.mp4").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        // Sends the whole bundled video resource as the request body; both streams are closed
        // before the status is read.
        try (InputStream in = getClass().getResourceAsStream("/stubserver/video.mp4"); OutputStream out = put.getOutputStream()) {
            out.write(in.readAllBytes());
        }
        // getResponseCode completes the request, so the upload is done once this passes.
        assertEquals(200, put.getResponseCode());
    }

    private static void tap(View v) {
        // Synthesizes a down and an up 50 ms apart at the same point, a short tap that goes
        // through the view's touch handling rather than performClick; the idle lets the handler
        // react.
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        idle(500);
    }

    /** A purchase as the store reports it to the backend; only test code makes one. */
    static void subscribe(String token, String orderId, int autoRenewing, String start) {
        // autoRenewing is 1 or 0, and startDateTime is sent, URL-encoded, only when a start is
        // given.
        call("POST", "subscription/add?orderId=" + orderId + "&token=t&productName=remove_ads&deviceType=android&autoRenewing="
                + autoRenewing + (start == null ? "" : "&startDateTime=" + enc(start)), token, null);
    }

    @Test
    public void startAsksAChildWithItsOwnStoreSubscriptionToCancelIt() {
        // An auto-renewing subscription bought on the child's own account.
        subscribe(kidToken, "GPA.3312-5521", 1, null);
        openMain();
        // Opening the main screen must ask the child to cancel it.
        waitFor(() -> dialogText().contains("Please cancel your current subscription and tell your parent to purchase a new subscription"));
    }

    /** Counts the interstitials the feeds ask the ad SDK for. */
    @Implements(SAInterstitialAd.class)
    public static class CountedAds {
        /**
         * Static and only ever incremented, so it counts every load made through the shadow.
         */
        static int loads;

        /**
         * Replaces the SDK's load, so no ad is fetched and each request is counted instead.
         */
        @Implementation
        protected static void load(int placementId, Context context) {
            loads++;
        }
    }

    /**
     * The config installs CountedAds and instruments the ad SDK's package, which Robolectric needs
     * before it can shadow a class outside the platform.
     */
    @Test
    @Config(shadows = CountedAds.class, instrumentedPackages = "tv.superawesome.sdk.publisher")
    public void anInterstitialOnEveryFifthCardUnlessTheSubscriptionIsActive() {
        // Three more posts give the author five in all, so the feed has a fifth card to reach.
        for (int i = 0; i < 3; i++) post(authorToken, "More " + i);
        openMain();
        waitFor(() -> adapter().getItemCount() >= 5);
        // Positions 1 to 3 are the second to fourth cards, and none of them may ask for an ad.
        for (int i = 1; i <= 3; i++) scrollTo(i);
        assertEquals(0, CountedAds.loads);
        // Position 4, the fifth card, asks for one interstitial.
        scrollTo(4);
        assertEquals(1, CountedAds.loads);
        // The status a purchase stores (the store stand-in answers unpaid; here the test sets it).
        app().getPreferences().setSubscriptionStatus("Active");
        // Leaving the fifth card and coming back to it with an active subscription asks for no
        // more.
        scrollTo(3);
        scrollTo(4);
        assertEquals(1, CountedAds.loads);
    }
}
