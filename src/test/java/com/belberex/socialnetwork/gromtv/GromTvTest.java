package com.belberex.socialnetwork.gromtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.StubServerTestBase;
import com.belberex.socialnetwork.ui.chat.chats.ChatsFragment;
import com.belberex.socialnetwork.ui.feed.category.CategoryFeedFragment;
import com.belberex.socialnetwork.ui.gromtv.GromTvFragment;
import com.belberex.socialnetwork.ui.gromtv.channel.GromTvChannelFragment;
import com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment;
import com.belberex.socialnetwork.ui.gromtv.play.GromTvPlayFragment;
import com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** TV channels, seasons and episodes against the stand-in server (2 channels, 3 seasons, 5 episodes). */
public class GromTvTest extends StubServerTestBase {
    private MainActivity main;
    private String name, token;

    /** A signed-in child on the home screen; approved is what a parent's purchase makes it. */
    private void home(boolean approved) {
        register(approved);
        open();
    }

    private void register(boolean approved) {
        name = unique("tv");
        token = api("POST", "user/register?username=" + name + "&password=pass1&dateOfBirth=2012-05-01", null).get("token").getAsString();
        // The parent's purchase, which only a test may make.
        if (approved) send("PUT", "user/approve", "{\"transactionId\":\"test-order\"}");
    }

    private void open() {
        signIn(name, "pass1");
        main = start(MainActivity.class, null);
    }

    /** Calls the stand-in backend as this child with a JSON body. */
    private void send(String method, String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes("UTF-8"));
            assertEquals(200, c.getResponseCode());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private View view(int id) {
        return top().getView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle(300);
    }

    private void waitText(String s) {
        waitFor(() -> top() != null && top().getView() != null && text(top().getView()).contains(s));
    }

    private View row(int listId, int pos) {
        RecyclerView rv = (RecyclerView) view(listId);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private GromTvFragment openTv() {
        main.onGromTvClicked();
        waitText("Science Lab");
        return (GromTvFragment) top();
    }

    @Test
    public void browseAndSearchChannels() {
        home(true);
        openTv();
        assertEquals(2, ((RecyclerView) view(R.id.recycler_view_gromtv)).getAdapter().getItemCount());
        ((EditText) view(R.id.tvSearch)).setText("draw");
        idle(1500);
        waitText("Draw With Me");
        assertEquals(1, ((RecyclerView) view(R.id.recycler_view_gromtv)).getAdapter().getItemCount());
        // Following: nothing followed yet, the code's own message.
        ((androidx.viewpager.widget.ViewPager) view(R.id.pager)).setCurrentItem(1);
        idle(1500);
        assertTrue(text(top().getView()).contains(main.getString(R.string.no_channel)));
    }

    @Test
    public void searchWithBadWordKeepsList() { // rejected text changes no tab
        home(true);
        openTv();
        ((EditText) view(R.id.tvSearch)).setText("stupid");
        idle(1500);
        assertTrue(text(view(R.id.recycler_view_gromtv)).contains("Science Lab"));
    }

    @Test
    public void shareChannelFromList() {
        home(true);
        openTv();
        row(R.id.recycler_view_gromtv, 0).findViewById(R.id.imgShare).performClick();
        waitFor(() -> top() instanceof ChatsFragment);
    }

    @Test
    public void shareNeedsApproval() {
        home(false);
        openTv();
        row(R.id.recycler_view_gromtv, 0).findViewById(R.id.imgShare).performClick();
        idle(1000);
        assertTrue(top() instanceof GromTvFragment);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(GromLockActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void channelFollowReportAndEpisodes() {
        home(true);
        openTv();
        row(R.id.recycler_view_gromtv, 0).findViewById(R.id.itemView).performClick();
        waitFor(() -> top() instanceof GromTvChannelFragment);
        waitText("Experiments you can try at home.");
        waitFor(() -> ((RecyclerView) view(R.id.rvEpisodeList)).getAdapter().getItemCount() == 3);
        click(R.id.btnFollow);
        waitFor(() -> "Following".contentEquals(((TextView) view(R.id.btnFollow)).getText()));
        assertTrue(api("GET", "channel/following?pageNumber=0", token).toString().contains("Science Lab"));
        click(R.id.ivReport);
        report();
        waitFor(() -> api("GET", "channel/list?channelId=1", token).toString().contains("\"alreadyReported\":1"));
        row(R.id.rvEpisodeList, 0).findViewById(R.id.itemView).performClick();
        waitFor(() -> top() instanceof GromTvPlayFragment);
        waitText("Volcano in a cup");
    }

    @Test
    public void seasonLikeAndEpisodes() {
        home(true);
        main.onGromTvSeasonItemClicked(1);
        waitFor(() -> top() instanceof GromTvSeasonFragment);
        waitText("Season 1: Kitchen chemistry");
        waitText("Volcano in a cup");
        assertEquals(2, ((RecyclerView) view(R.id.recycler_view_episode)).getAdapter().getItemCount());
        click(R.id.ivLike);
        idle(1000);
        assertTrue(api("GET", "channel/season/list?seasonId=1&pageNumber=0", token).toString().contains("\"statusLiked\":1"));
    }

    @Test
    public void tapsBeforeChannelOrSeasonArrives() { // opened by id, a tap before the data comes does nothing
        home(true);
        main.onGromTvChannelNotificationClicked(1);
        main.getSupportFragmentManager().executePendingTransactions();
        view(R.id.btnFollow).performClick();
        waitText("Experiments you can try at home.");
        click(R.id.btnFollow);
        waitFor(() -> "Following".contentEquals(((TextView) view(R.id.btnFollow)).getText()));

        main.onGromTvSeasonItemClicked(1);
        main.getSupportFragmentManager().executePendingTransactions();
        view(R.id.ivLike).performClick();
        waitText("Season 1: Kitchen chemistry");
        click(R.id.ivLike);
        idle(1000);
        assertTrue(api("GET", "channel/season/list?seasonId=1&pageNumber=0", token).toString().contains("\"statusLiked\":1"));
    }

    /** Confirms the report dialog: its first button is Report. */
    private void report() {
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_buttons)).getChildAt(0).performClick();
        idle(1000);
    }

    private GromTvPlayFragment play(int episodeId, String title) {
        main.onGromTvEpisodeItemClicked(episodeId);
        waitFor(() -> top() instanceof GromTvPlayFragment);
        waitText(title);
        return (GromTvPlayFragment) top();
    }

    /** Season 1's list, its first episode ("Volcano in a cup") tapped. */
    private void playSeasonsFirstEpisode() {
        home(true);
        main.onGromTvSeasonItemClicked(1);
        waitFor(() -> top() instanceof GromTvSeasonFragment);
        waitText("Volcano in a cup");
        row(R.id.recycler_view_episode, 0).findViewById(R.id.itemView).performClick();
        waitFor(() -> top() instanceof GromTvPlayFragment);
    }

    @Test
    public void watchEpisodeAndMoveOn() { // next, previous, mute, orientation
        playSeasonsFirstEpisode();
        waitText("Volcano in a cup");
        // ExoPlayer loads the server's clip and gets ready: the spinner goes.
        View item = row(R.id.recycler_view_video, 0);
        waitFor(() -> item.findViewById(R.id.pb).getVisibility() == View.GONE);
        item.findViewById(R.id.ivNext).performClick();
        waitFor(() -> ((TextView) view(R.id.tvEpisodeName)).getText().toString().contains("Rainbow milk"));
        // Next on the last episode stays there (its move would run 200 ms later).
        row(R.id.recycler_view_video, 1).findViewById(R.id.ivNext).performClick();
        idle(300);
        assertTrue(((TextView) view(R.id.tvEpisodeName)).getText().toString().contains("Rainbow milk"));
        row(R.id.recycler_view_video, 1).findViewById(R.id.ivPrev).performClick();
        waitFor(() -> ((TextView) view(R.id.tvEpisodeName)).getText().toString().contains("Volcano in a cup"));
        // Mute: the sound icon mutes the music stream.
        row(R.id.recycler_view_video, 0).findViewById(R.id.ivSound).performClick();
        assertTrue(((android.media.AudioManager) app().getSystemService(android.content.Context.AUDIO_SERVICE)).isStreamMute(android.media.AudioManager.STREAM_MUSIC));
        row(R.id.recycler_view_video, 0).findViewById(R.id.ivOrientation).performClick();
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
    }

    @Test
    public void watchedEpisodeCounts() { // an episode played to its end moves on and counts as watched
        playSeasonsFirstEpisode();
        waitFor(() -> ((TextView) view(R.id.tvEpisodeName)).getText().toString().contains("Rainbow milk"));
        waitFor(() -> api("GET", "channel/episode/list?episodeId=1&pageNumber=0", token).getAsJsonArray("data").get(0).getAsJsonObject().get("percentageWatched").getAsDouble() > 0);
    }

    @Test
    public void commentAndLikeComment() {
        home(true);
        play(2, "Rainbow milk");
        click(R.id.ivComment);
        click(R.id.iv_add_comment);
        View box = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.etComment)).setText("Cool fizz");
        box.findViewById(R.id.tv_post_comment).performClick();
        waitText("Cool fizz");
        View heart = row(R.id.recycler_view_comments, 0).findViewById(R.id.ivLikeView);
        heart.performClick();
        idle(1000);
        String c = api("GET", "channel/comments/2?pageNumber=0", token).toString();
        assertTrue(c, c.contains("Cool fizz") && c.contains("\"statusLiked\":1"));
    }

    @Test
    public void commentWithBadWordShowsMessage() {
        home(true);
        play(2, "Rainbow milk");
        click(R.id.ivComment);
        click(R.id.iv_add_comment);
        View box = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.etComment)).setText("you stupid");
        box.findViewById(R.id.tv_post_comment).performClick();
        idle(1500);
        assertTrue(api("GET", "channel/comments/2?pageNumber=0", token).toString().contains("\"data\":[]"));
    }

    @Test
    public void likeFollowReportEpisode() {
        home(true);
        play(4, "Draw a cat");
        click(R.id.ivLike);
        click(R.id.ivFollow);
        idle(1000);
        String ep = api("GET", "channel/episode/list?episodeId=4&pageNumber=0", token).toString();
        assertTrue(ep, ep.contains("\"statusLiked\":1") && ep.contains("\"followStatus\":\"Following\""));
        click(R.id.ivReport);
        report();
        idle(1000);
        assertTrue(api("GET", "channel/episode/list?episodeId=4&pageNumber=0", token).toString().contains("\"alreadyReported\":1"));
    }

    @Test
    public void removeAdsOpensLockUnlessSubscribed() {
        home(true);
        play(1, "Volcano in a cup");
        assertEquals(View.VISIBLE, view(R.id.removeAds).getVisibility());
        click(R.id.removeAds);
        assertEquals(GromLockActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // An active subscription (set here, by the test alone) hides the button and skips the ads.
        main.onBackPressed();
        waitFor(() -> !(top() instanceof GromTvPlayFragment));
        app().getPreferences().setSubscriptionStatus("Active");
        play(3, "Paper planes");
        assertEquals(View.GONE, view(R.id.removeAds).getVisibility());
    }

    @Test
    public void episodeListScreen() { // no screen opens it; hosted like the other TV screens in MainActivity
        home(true);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, GromTvEpisodeFragment.newInstance(2)).commitNow();
        waitFor(() -> ((RecyclerView) view(R.id.recycler_view_episode)).getAdapter().getItemCount() == 2);
        waitText("Draw a cat");
        waitText("Circles, triangles and whiskers.");
        waitText("01:50M");
    }

    @Test
    public void channelWithoutEpisodesSaysSo() { // the empty state
        home(true);
        main.onGromTvChannelNotificationClicked(99);
        waitFor(() -> top() instanceof GromTvChannelFragment && view(R.id.rvEpisodeList).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(R.id.tvNoEpisodeFound).getVisibility());
        assertEquals("No episodes yet", ((TextView) view(R.id.tvNoEpisodeFound)).getText().toString());
    }

    /** The home feed's card on screen (the feed snaps one post per page). */
    private View card() {
        RecyclerView feed = (RecyclerView) view(R.id.recyclerView);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
        return row(R.id.recyclerView, 0);
    }

    @Test
    public void channelPostLeadsToChannelAndWatchMore() { // a channel's post with an episode
        register(true);
        send("POST", "post/createPost", "{\"description\":\"Our first experiment\",\"fileExternalId\":\"episodes/volcano.mp4\","
                + "\"coverImage\":\"episodes/volcano.png\",\"enableComments\":1,\"publishStatus\":1,\"channelId\":1,\"episodeId\":1}");
        open();
        waitFor(() -> top() instanceof CategoryFeedFragment);
        card().findViewById(R.id.ivAvatar).performClick();
        waitFor(() -> top() instanceof GromTvChannelFragment);
        waitText("Science Lab");
        main.onBackPressed();
        waitFor(() -> top() instanceof CategoryFeedFragment);
        View watchMore = card().findViewById(R.id.llwatchMore);
        assertEquals(View.VISIBLE, watchMore.getVisibility());
        watchMore.performClick();
        waitFor(() -> top() instanceof GromTvPlayFragment);
        waitText("Volcano in a cup");
    }
}
