/*
 * Drives the child's profile screens and their friend controls against the server, signed in as
 * the child "kid", with "author" as the other user. Each test seeds posts, follows, friend
 * requests or users through post, call and register, opens a screen, taps through it, and then
 * checks both the labels on screen and the server state through list, follows and call. page is
 * given a fragment class, a list id and a row count and returns the list, and row and label read
 * its rows. Where no screen starts a control, the test starts it itself, through the presenter, a
 * startActivityForResult call or newInstance.
 */
package com.belberex.socialnetwork.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.FriendStatus;
import com.belberex.socialnetwork.network.response.friend.BlockStatus;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.dcl.DclActivity;
import com.belberex.socialnetwork.ui.feed.user.UserFeedFragment;
import com.belberex.socialnetwork.ui.friends.find_friends.FindFriendsFragment;
import com.belberex.socialnetwork.ui.friends.request.FriendRequestFragment;
import com.belberex.socialnetwork.ui.gromatar.GromatarActivity;
import com.belberex.socialnetwork.ui.myFollowers.MyFollowersFragment;
import com.belberex.socialnetwork.ui.profile.adapter.UserProfileVideoAdapter;
import com.belberex.socialnetwork.ui.myFollowing.MyFollowingFragment;
import com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerActivity;
import com.belberex.socialnetwork.ui.profile_friend.FriendProfileFragment;
import com.belberex.socialnetwork.ui.profile_friend.NewFriendProfileFragment;
import com.belberex.socialnetwork.ui.settings.SettingsActivity;
import com.belberex.socialnetwork.ui.start_following.StartFollowingActivity;
import com.belberex.socialnetwork.ui.start_following.adapter.StartFollowingAdapter;
import com.belberex.socialnetwork.ui.userpost.UserPostFragment;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;
import com.belberex.socialnetwork.view.bottom_bar.FunnyBottomNavBar;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Executors;

/** The profile screens, their lists and friend controls, through the real screens against the stand-in server. */
public class ProfileJobsTest extends ProfileTestBase {

    @Test
    public void myProfileShowsNameCountsAndPosts() {
        // Two posts by the child make the posts tab read "2\nPosts ".
        post(kidToken, "mine one");
        post(kidToken, "mine two");
        NewUserProfileFragment p = openProfile();
        assertEquals(kid, label(p.getView(), R.id.tvName));
        assertEquals("2\nPosts ", tab(0));
        // Nobody follows the child yet, so the followers tab reads 0.
        assertEquals("0\nFollowers", tab(2));
        page(UserPostFragment.class, R.id.rvUserPost, 2);
        // The badge of a child who has not passed the safety course opens it; the avatar asks before the avatar maker.
        click(p.getView().findViewById(R.id.ivGromVerified));
        // The badge starts the safety course for a result, so the intent is read from the
        // started-for-result queue.
        assertEquals(DclActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(p.getView().findViewById(R.id.civGromatar));
        // Button 0 of the dialog's button row confirms the question, which then starts the avatar
        // maker.
        dialogButton(R.id.ll_buttons, 0);
        assertEquals(GromatarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAPostAndReopenADraft() throws Exception {
        post(kidToken, "mine one");
        long second = post(kidToken, "mine two");
        PostDto draft = new PostDto();
        draft.setDescription("later");
        draft.setFiletype("Draft");
        draft.setFileExternalId("/sdcard/draft.mp4");
        // The draft is written on its own thread, and get() waits for it, so the row exists before
        // the profile opens.
        Executors.newSingleThreadExecutor().submit(() -> app().getNotificationDatabase().getFeedDao().insert(draft)).get();
        openProfile();
        // The grid holds three rows: the draft and the two posts.
        RecyclerView grid = page(UserPostFragment.class, R.id.rvUserPost, 3);
        // The draft comes first, then the posts, newest first.
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.ivEditDraft).getVisibility());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.ivEditDraft).getVisibility());
        // Row 1 is the newest post, the one returned as "second", which the checks below expect to
        // be gone.
        row(grid, 1).findViewById(R.id.ivDeleteVideo).performClick();
        clickInDialog("Delete");
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // The server keeps one post, and its id is not the deleted one.
        assertEquals(1, list("post/feeds/list?page=0&userId=" + kidId, kidToken).size());
        assertFalse(list("post/feeds/list?page=0&userId=" + kidId, kidToken).get(0).getAsJsonObject().get("id").getAsLong() == second);
        // A post opens the user feed; the draft reopens in the preview for editing.
        row(grid, 1).performClick();
        waitFor(() -> shown() instanceof UserFeedFragment);
        main.onBackPressed();
        waitFor(() -> shown() instanceof NewUserProfileFragment);
        // Back on the profile, the grid is reloaded with the draft and the one remaining post.
        RecyclerView again = page(UserPostFragment.class, R.id.rvUserPost, 2);
        row(again, 0).findViewById(R.id.ivEditDraft).performClick();
        waitFor(() -> shown() instanceof VideoPreviewFragment);
        // Editing the draft puts its file path in preferences for the preview screen.
        assertEquals("/sdcard/draft.mp4", app().getPreferences().getCurrentVideoPath());
    }

    @Test
    public void followAndUnfollowAnotherUser() {
        NewFriendProfileFragment p = openAuthor();
        assertEquals(author, label(p.getView(), R.id.tvName));
        assertEquals("2\nPosts ", tab(0));
        assertEquals("Follow", label(p.getView(), R.id.btnFollow));
        click(p.getView().findViewById(R.id.btnFollow));
        // Following makes the author's followers tab read 1; the label is polled because the count
        // updates after the server answers.
        waitFor(() -> "1\nFollowers".equals(tab(2)));
        assertTrue(follows(kidToken, authorId));
        // shown() is read again here, since the fragment shown may have changed since p was taken.
        assertEquals("Following", label(shown().getView(), R.id.btnFollow));
        click(shown().getView().findViewById(R.id.btnFollow));
        waitFor(() -> "0\nFollowers".equals(tab(2)));
        assertFalse(follows(kidToken, authorId));
        assertEquals("Follow", label(shown().getView(), R.id.btnFollow));
        // The back arrow returns to the category feed.
        click(shown().getView().findViewById(R.id.ivBack));
        waitFor(() -> shown() instanceof com.belberex.socialnetwork.ui.feed.category.CategoryFeedFragment);
    }

    @Test
    public void reportBlockAndUnblockAUser() {
        NewFriendProfileFragment p = openAuthor();
        click(p.getView().findViewById(R.id.ivReportUser));
        // The first dialog button sends the report; the server's alreadyReported flag is polled
        // until it reads 1.
        dialogButton(R.id.ll_buttons, 0);
        waitFor(() -> call("GET", "user/profile?userId=" + authorId, kidToken, null).getAsJsonObject("data").get("alreadyReported").getAsInt() == 1);
        idle(300);
        click(shown().getView().findViewById(R.id.ivReportUser));
        assertTrue(dialogText().contains("Block User"));
        // After the report, the same icon offers "Block User" as button 1; blocking turns the
        // follow button into "Unblock".
        dialogButton(R.id.ll_buttons, 1);
        waitFor(() -> "Unblock".equals(label(shown().getView(), R.id.btnFollow)));
        assertEquals(1, call("GET", "user/profile?userId=" + authorId, kidToken, null).getAsJsonObject("data").get("alreadyBlocked").getAsInt());
        // Tapping "Unblock" clears the block, on screen and on the server.
        click(shown().getView().findViewById(R.id.btnFollow));
        waitFor(() -> "Follow".equals(label(shown().getView(), R.id.btnFollow)));
        assertEquals(0, call("GET", "user/profile?userId=" + authorId, kidToken, null).getAsJsonObject("data").get("alreadyBlocked").getAsInt());
    }

    @Test
    public void followingAndFollowersListsWithFollowBack() {
        String fan = unique("fan");
        String fanToken = register(fan, "2012-01-02");
        long fanId = call("GET", "user/profile", fanToken, null).getAsJsonObject("data").get("id").getAsLong();
        // The child follows the author, and both the fan and the author follow the child, which
        // gives 1 following and 2 followers.
        call("POST", "user/saveFollowing?followedUserId=" + authorId + "&isStartFollowingGromScreen=0&isUnfollowRequest=0", kidToken, null);
        call("POST", "user/saveFollowing?followedUserId=" + kidId + "&isStartFollowingGromScreen=0&isUnfollowRequest=0", fanToken, null);
        call("POST", "user/saveFollowing?followedUserId=" + kidId + "&isStartFollowingGromScreen=0&isUnfollowRequest=0", authorToken, null);
        openProfile();
        assertEquals("1\nFollowing", tab(1));
        assertEquals("2\nFollowers", tab(2));
        selectTab(1);
        RecyclerView following = page(MyFollowingFragment.class, R.id.rvFollowing, 1);
        assertEquals(author, label(row(following, 0), R.id.tvName));
        assertEquals("Unfollow", label(row(following, 0), R.id.ivStatus));
        selectTab(2);
        RecyclerView followers = page(MyFollowersFragment.class, R.id.rvFollowers, 2);
        // The test does not fix the order of the followers, so the fan's row is located by name.
        // The fan is not followed back and reads "Follow"; the author is and reads "Unfollow".
        int at = label(row(followers, 0), R.id.tvName).equals(fan) ? 0 : 1;
        assertEquals("Follow", label(row(followers, at), R.id.ivStatus));
        assertEquals("Unfollow", label(row(followers, 1 - at), R.id.ivStatus));
        // Following back from the list turns the fan's row to "Unfollow", and the server records
        // it.
        row(followers, at).findViewById(R.id.ivStatus).performClick();
        waitFor(() -> "Unfollow".equals(label(row(followers, at), R.id.ivStatus)));
        assertTrue(follows(kidToken, fanId));
        // A row opens that user's profile.
        row(followers, at).findViewById(R.id.llFriend).performClick();
        waitFor(() -> shown() instanceof NewFriendProfileFragment);
        waitFor(() -> fan.equals(label(shown().getView(), R.id.tvName)));
    }

    @Test // back from a follower's profile, my profile is still on the followers tab
    public void profileKeepsItsTabOnReturn() {
        call("POST", "user/saveFollowing?followedUserId=" + kidId + "&isStartFollowingGromScreen=0&isUnfollowRequest=0", authorToken, null);
        openProfile();
        selectTab(2);
        // The only follower is the author, so row 0 opens the author's profile.
        row(page(MyFollowersFragment.class, R.id.rvFollowers, 1), 0).findViewById(R.id.llFriend).performClick();
        waitFor(() -> shown() instanceof NewFriendProfileFragment);
        main.onBackPressed();
        waitFor(() -> shown() instanceof NewUserProfileFragment && ((androidx.viewpager.widget.ViewPager) shown().getView().findViewById(R.id.viewpager)).getAdapter() != null);
        // The extra second lets the tab be restored once the pager has its adapter, before the tab
        // index 2 is checked.
        idle(1000);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) shown().getView().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) shown().getView().findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void findFriendsBySuggestionAndSearch() {
        openProfile();
        click(shown().getView().findViewById(R.id.ivAddUser));
        waitFor(() -> shown() instanceof FindFriendsFragment);
        RecyclerView rv = shown().getView().findViewById(R.id.rvFindFriends);
        // More than two rows means the header and the suggestions have loaded.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 2);
        assertEquals(main.getString(R.string.suggested_grom), ((TextView) row(rv, 0)).getText().toString());
        ((TextView) shown().getView().findViewById(R.id.tvSearch)).setText(author);
        // The pause gives the search time to run after the text is set.
        idle(1000);
        // Two rows are expected: the "FIND GROMS" header and the author.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("FIND GROMS", ((TextView) row(rv, 0)).getText().toString());
        assertEquals(author, label(row(rv, 1), R.id.tvName));
        assertEquals("Follow", label(row(rv, 1), R.id.tvFollowFollowingRequest));
        row(rv, 1).findViewById(R.id.tvFollowFollowingRequest).performClick();
        waitFor(() -> "Following".equals(label(row(rv, 1), R.id.tvFollowFollowingRequest)));
        assertTrue(follows(kidToken, authorId));
    }

    @Test // a next page that fails to come (the server is out for a moment) is asked for again on the next scroll
    public void findFriendsLoadsAFailedPageOnTheNextScroll() {
        String name = unique("pal");
        // Twelve matching users take a header and 10 rows on the first page, 11 rows in all, and
        // 13 once the second page of 2 arrives.
        for (int i = 0; i < 12; i++) register(name + "x" + i, "2012-01-02"); // page 0 holds 10, page 1 the other 2
        openMain();
        main.onFindFriendClicked();
        waitFor(() -> shown() instanceof FindFriendsFragment);
        RecyclerView rv = shown().getView().findViewById(R.id.rvFindFriends);
        waitFor(() -> rv.getAdapter() != null);
        ((TextView) shown().getView().findViewById(R.id.tvSearch)).setText(name);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && rv.getAdapter().getItemCount() == 11
                && "FIND GROMS".equals(((TextView) rv.findViewHolderForAdapterPosition(0).itemView).getText().toString()));
        // With the server down, scrolling to the end asks for the next page, and that failure
        // shows the unknown-error dialog.
        server.down(true);
        rv.scrollToPosition(10);
        waitFor(() -> dialogText().contains(main.getString(R.string.unknown_error)));
        server.down(false);
        // Each poll scrolls to the top and back to the end to ask for the next page again, until
        // the two missing rows arrive.
        waitFor(() -> {
            rv.scrollToPosition(0);
            idle(100);
            rv.scrollToPosition(10);
            idle(300);
            return rv.getAdapter().getItemCount() == 13;
        });
    }

    @Test
    public void acceptOneFriendRequestAndDeclineAnother() {
        String other = unique("pal");
        String otherToken = register(other, "2012-01-02");
        // Two friend requests to the child, one from the author and one from another user, are
        // sent as JSON bodies.
        call("POST", "friend", authorToken, "{\"friendId\":" + kidId + "}");
        call("POST", "friend", otherToken, "{\"friendId\":" + kidId + "}");
        openMain();
        ((FunnyBottomNavBar) main.findViewById(R.id.vBottomNav)).getTabView(3).performClick();
        waitFor(() -> shown() != null && shown().getView() != null && shown().getView().findViewById(R.id.rlFollowRequests) != null
                && shown().getView().findViewById(R.id.rlFollowRequests).getVisibility() == View.VISIBLE);
        click(shown().getView().findViewById(R.id.rlFollowRequests));
        waitFor(() -> shown() instanceof FriendRequestFragment);
        RecyclerView rv = shown().getView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The request order is not fixed, so the author's row is located by name and the other is
        // 1 - at.
        int at = label(row(rv, 0), R.id.tvName).equals(author) ? 0 : 1;
        row(rv, at).findViewById(R.id.tvAccept).performClick();
        // Accepting keeps the row and shows the "accepted" status; declining removes the other
        // row.
        waitFor(() -> row(rv, at).findViewById(R.id.tvStatus).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.accepted), label(row(rv, at), R.id.tvStatus));
        row(rv, 1 - at).findViewById(R.id.ivDecline).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(author, label(row(rv, 0), R.id.tvName));
        // After the accept and the decline, the status=1 query returns one row and the status=2
        // query none.
        assertEquals(1, list("friend?page=0&status=1", kidToken).size());
        assertEquals(0, list("friend?page=0&status=2", kidToken).size());
    }

    @Test // no screen calls these controls: they run through the one presenter the app makes of them
    public void friendControlsOfTheStartFollowingScreen() {
        signIn(kid, "Secret123");
        StartFollowingActivity screen = start(StartFollowingActivity.class, StartFollowingActivity.getIntent(app()));
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        StartFollowingAdapter adapter = (StartFollowingAdapter) rv.getAdapter();
        // Row 1 is used, and n keeps the count so the list can be checked unchanged at the end.
        int n = adapter.getItemCount(), at = 1;
        FriendDto item = adapter.getItem(at);
        // Each presenter call updates the same FriendDto in place, so the test polls its fields
        // and then confirms each change on the server.
        screen.presenter.followFriend(item, at);
        waitFor(() -> follows(kidToken, item.getId()));
        screen.presenter.addFriendRequest(item, at);
        waitFor(() -> item.getFriend() == FriendStatus.myRequest);
        // The outgoing request query (status=2, direction=1) lists this user first.
        assertEquals(item.getId(), list("friend?page=0&status=2&direction=1", kidToken).get(0).getAsJsonObject().get("id").getAsLong());
        screen.presenter.blockFriend(item, at);
        waitFor(() -> item.getBlockStatus() == BlockStatus.myBlock);
        assertEquals(1, call("GET", "user/profile?userId=" + item.getId(), kidToken, null).getAsJsonObject("data").get("alreadyBlocked").getAsInt());
        screen.presenter.unblockFriend(item, at);
        waitFor(() -> item.getBlockStatus() == BlockStatus.none);
        // The controls change the row's state without adding, removing or reordering rows.
        assertEquals(n, adapter.getItemCount());
        assertEquals(item, adapter.getItem(at));
    }

    @Test // nothing starts the picker: settings' top-colour result 685 is where its colour goes
    public void pickAProfileBackgroundColour() {
        openProfile();
        click(shown().getView().findViewById(R.id.ivProfileSetting));
        SettingsActivity settings = follow(SettingsActivity.class);
        // The picker starts from #3366CC, which its colour label shows as "FF3366CC" with full
        // alpha.
        Intent pick = ProfileBackgroundColorPickerActivity.getIntent(settings).putExtra("background_color", "#3366CC");
        settings.startActivityForResult(pick, ProfileBackgroundColorPickerActivity.REQUEST_CODE_TOP);
        ProfileBackgroundColorPickerActivity picker = follow(ProfileBackgroundColorPickerActivity.class);
        assertEquals("FF3366CC", label(picker.getWindow().getDecorView(), R.id.vColor));
        View top = picker.findViewById(R.id.vTop);
        // The touch lands at x 0 and a tenth of the strip's height. #3366CC has brightness CC
        // (0.8), so red at 0.9 saturation gives R = CC and G = B = 255 × 0.8 × 0.1 ≈ 0x14, that is
        // "FFCC1414".
        top.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, top.getHeight() / 10f, 0));
        String picked = label(picker.getWindow().getDecorView(), R.id.vColor);
        // Red at 90 % saturation, keeping the current colour's brightness.
        assertEquals("FFCC1414", picked);
        click(picker.findViewById(R.id.ivSaveColorPicker));
        // Button 0 confirms the save, which finishes the picker.
        dialogButton(R.id.ll_buttons, 0);
        assertTrue(picker.isFinishing());
        // The picker's result is fed to the settings screen by hand, under the intent it was
        // started with.
        shadowOf(settings).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        click(settings.findViewById(R.id.tvSave));
        waitFor(settings::isFinishing);
        // The server stores the picked colour as "#" plus the lowercase label, here "#ffcc1414".
        assertEquals("#" + picked.toLowerCase(), call("GET", "user/profile", kidToken, null).getAsJsonObject("data").getAsJsonObject("backgroundColor").get("top").getAsString());
    }

    @Test // nothing starts the older profile screens: they open in the main screen's container as their own newInstance sets them up
    public void olderProfileScreens() {
        // The ids of the child's two posts are kept as a set, to compare with the older grid.
        java.util.Set<Long> mine = new java.util.HashSet<>(java.util.Arrays.asList(post(kidToken, "mine one"), post(kidToken, "mine two")));
        call("POST", "user/saveFollowing?followedUserId=" + kidId + "&isStartFollowingGromScreen=0&isUnfollowRequest=0", authorToken, null);
        app().getPreferences().setKeyIsGromatarPopupShowed(true);
        // The profile tab has cached the profile on the phone, as the older screen expects to find it.
        openProfile();
        idle(1000);
        // The older screen replaces whatever is in the main container, after the profile tab has
        // cached the profile.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, UserProfileFragment.newInstance()).commit();
        waitFor(() -> shown() instanceof UserProfileFragment && "2".equals(label(shown().getView(), R.id.tvTotalVideo)));
        assertEquals(kid, label(shown().getView(), R.id.tvName));
        RecyclerView grid = shown().getView().findViewById(R.id.rvUserVideos);
        // The screen caches each page it loads, so a post may show twice; both of mine show.
        java.util.Set<Long> shownIds = new java.util.HashSet<>();
        // The set is rebuilt on each poll, and set equality ignores repeats, so posts that show
        // twice still match.
        waitFor(() -> {
            shownIds.clear();
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) shownIds.add(((UserProfileVideoAdapter) grid.getAdapter()).getItem(i).getPostId());
            return shownIds.equals(mine);
        });
        // The followers entry opens the followers list, whose one row is the author.
        click(shown().getView().findViewById(R.id.llFollowers));
        waitFor(() -> shown() instanceof MyFollowersFragment);
        RecyclerView followers = shown().getView().findViewById(R.id.rvFollowers);
        waitFor(() -> followers.getAdapter() != null && followers.getAdapter().getItemCount() == 1);
        assertEquals(author, label(row(followers, 0), R.id.tvName));

        // The older friend profile is opened for the author, with null and false as its other
        // arguments.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, FriendProfileFragment.newInstance(String.valueOf(authorId), null, false)).commit();
        waitFor(() -> shown() instanceof FriendProfileFragment && author.equals(label(shown().getView(), R.id.tvName)));
        RecyclerView posts = shown().getView().findViewById(R.id.rvUserVideos);
        waitFor(() -> posts.getAdapter().getItemCount() == 2);
        assertEquals("Follow", label(shown().getView(), R.id.tvFollowUnFollow));
        click(shown().getView().findViewById(R.id.tvFollowUnFollow));
        waitFor(() -> "Following".equals(label(shown().getView(), R.id.tvFollowUnFollow)));
        assertTrue(follows(kidToken, authorId));
        // Following through the older button also raises the author's follower count to 1.
        assertEquals("1", label(shown().getView(), R.id.tvTotalFollowers));
    }
}
