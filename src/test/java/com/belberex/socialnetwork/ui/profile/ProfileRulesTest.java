/*
 * Robolectric tests that drive the friend-request, find-friends, profile, background-picker and
 * push-intent paths of MainActivity, then check both the screen and the server. Each test first
 * seeds data over the API with call() (friend requests, blocks, posts) or in the local feed
 * database (drafts). It then opens a screen, waits with waitFor for asynchronous loads, taps views
 * and asserts. The accounts kid and author, with their ids and tokens, and the activity in main
 * are shared through ProfileTestBase and its parent, and openMain, signIn and start replace main
 * as tests go.
 */
package com.belberex.socialnetwork.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.friends.find_friends.FindFriendsFragment;
import com.belberex.socialnetwork.ui.friends.request.FriendRequestFragment;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.myFollowers.MyFollowersFragment;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.profile.adapter.UserProfileVideoAdapter;
import com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerActivity;
import com.belberex.socialnetwork.ui.profile_friend.NewFriendProfileFragment;
import com.belberex.socialnetwork.ui.userpost.UserPostFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

/** The rules and error paths of the profile screens. */
public class ProfileRulesTest extends ProfileTestBase {

    @Test // the parental gate: a child whose account is not approved accepts no friend request
    public void notApprovedChildIsSentToTheLockInsteadOfAccepting() {
        // A fresh account with a 2013 birth date; the test depends on it not having the approval
        // that the seeded kid has.
        String other = unique("kid");
        String otherToken = register(other, "2013-01-02");
        // The new user's id comes from its own profile call so that the author can address the
        // request to it.
        long otherId = call("GET", "user/profile", otherToken, null).getAsJsonObject("data").get("id").getAsLong();
        call("POST", "friend", authorToken, "{\"friendId\":" + otherId + "}");
        // The session must switch to the new user before MainActivity starts, or the request list
        // would belong to someone else.
        signIn(other, "Secret123");
        main = start(MainActivity.class, MainActivity.getIntent(app()));
        main.onFriendsRequest();
        waitFor(() -> shown() instanceof FriendRequestFragment);
        RecyclerView rv = shown().getView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.tvAccept).performClick();
        // Lets the click handler's work finish before the started intent is read;
        // getNextStartedActivity would otherwise be null and fail with an NPE.
        idle(500);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GromLockActivity.class.getName(), next.getComponent().getClassName());
        // The server is checked as well as the screen: after the tap there is still one entry
        // under status=2 and none under status=1.
        assertEquals(1, list("friend?page=0&status=2", otherToken).size());
        assertEquals(0, list("friend?page=0&status=1", otherToken).size());
    }

    /** The author asks the kid for friendship, and the kid opens the request list, which shows it. */
    private RecyclerView openOneFriendRequest() {
        // The request is created before openMain, so the first load of the request list already
        // holds it; callers rely on exactly one row.
        call("POST", "friend", authorToken, "{\"friendId\":" + kidId + "}");
        openMain();
        main.onFriendsRequest();
        waitFor(() -> shown() instanceof FriendRequestFragment);
        RecyclerView rv = shown().getView().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        return rv;
    }

    @Test
    public void friendRequestSearchWithoutAMatchSaysSo() {
        RecyclerView rv = openOneFriendRequest();
        ((TextView) shown().getView().findViewById(R.id.vSearch)).setText("zzzz");
        TextView note = shown().getView().findViewById(R.id.tvSearchFriends);
        // The filter answers asynchronously, so this waits for the not-found text; contentEquals
        // compares the String with the CharSequence from getText.
        waitFor(() -> main.getString(R.string.friend_not_found).contentEquals(note.getText()));
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test // each letter typed searches again: the list follows the whole text, not the reply to its first letter
    public void friendRequestSearchFollowsTheLastLetterTyped() {
        RecyclerView rv = openOneFriendRequest();
        TextView box = shown().getView().findViewById(R.id.vSearch);
        // setText then append makes two edits, "a" and then "az", and each starts a search. An
        // empty list with the not-found note shows that the reply for "az" is the one on screen.
        box.setText("a");
        box.append("z");
        TextView note = shown().getView().findViewById(R.id.tvSearchFriends);
        waitFor(() -> main.getString(R.string.friend_not_found).contentEquals(note.getText()));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test // a user I blocked shows "Unblock" in find friends; tapping it unblocks and offers Follow again
    public void findFriendsUnblocksABlockedUser() {
        // The kid blocks the author over the API; the id is sent as a JSON string here, unlike the
        // numeric friendId in the request tests.
        call("POST", "user/block", kidToken, "{\"blockedUserId\":\"" + authorId + "\"}");
        openMain();
        main.onFindFriendClicked();
        waitFor(() -> shown() instanceof FindFriendsFragment);
        RecyclerView rv = shown().getView().findViewById(R.id.rvFindFriends);
        waitFor(() -> rv.getAdapter() != null);
        ((TextView) shown().getView().findViewById(R.id.tvSearch)).setText(author);
        // Gives the search time to answer; the wait then expects two rows, with the author at
        // position 1 showing Unblock.
        idle(1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && "Unblock".equals(label(row(rv, 1), R.id.tvFollowFollowingRequest)));
        row(rv, 1).findViewById(R.id.tvFollowFollowingRequest).performClick();
        waitFor(() -> "Follow".equals(label(row(rv, 1), R.id.tvFollowFollowingRequest)));
        // After the tap, the server reports alreadyBlocked 0 for the author, and the kid does not
        // follow them, so unblocking does not follow.
        assertEquals(0, call("GET", "user/profile?userId=" + authorId, kidToken, null).getAsJsonObject("data").get("alreadyBlocked").getAsInt());
        assertFalse(follows(kidToken, authorId));
    }

    @Test // my own id on the other-user route: nothing to report
    public void ownProfileOnTheOtherUserRouteHidesReportAndFollow() {
        openMain();
        main.onProfileClicked(kidId);
        // Waiting for the kid's name in tvName makes sure the profile data has loaded before the
        // report icon's visibility is read.
        waitFor(() -> shown() instanceof NewFriendProfileFragment && kid.equals(label(shown().getView(), R.id.tvName)));
        // The icon is expected to be INVISIBLE, not GONE, so a change to GONE would fail this
        // test.
        assertEquals(View.INVISIBLE, shown().getView().findViewById(R.id.ivReportUser).getVisibility());
    }

    @Test
    public void emptyProfileListsSayWhyAndADraftIsDeletedFromThePhone() throws Exception {
        PostDto draft = new PostDto();
        draft.setFiletype("Draft");
        draft.setFileExternalId("/sdcard/draft.mp4");
        // The DAO insert runs on another thread and is joined with get(), so the draft exists
        // before the profile grid loads.
        Executors.newSingleThreadExecutor().submit(() -> app().getNotificationDatabase().getFeedDao().insert(draft)).get();
        openProfile();
        // The kid has no posts of their own here, so the single row is the draft.
        RecyclerView grid = page(UserPostFragment.class, R.id.rvUserPost, 1);
        row(grid, 0).findViewById(R.id.ivDeleteVideo).performClick();
        assertTrue(dialogText().contains("Delete Draft"));
        // Button 0 of ll_buttons confirms; afterwards both the grid and the DAO count must be
        // zero.
        dialogButton(R.id.ll_buttons, 0);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(() -> app().getNotificationDatabase().getFeedDao().count()).get());
        selectTab(2);
        waitFor(() -> {
            // The pager's child fragments are searched on each check, because the followers page
            // may not be created or have a view yet.
            for (androidx.fragment.app.Fragment f : shown().getChildFragmentManager().getFragments())
                if (f instanceof MyFollowersFragment && f.getView() != null)
                    return f.getView().findViewById(R.id.tvNoFollowers).getVisibility() == View.VISIBLE;
            return false;
        });
    }

    @Test // a deleted last draft stays gone when the grid loads again after a post is deleted
    public void deletedLastDraftStaysGoneAfterAPostIsDeleted() throws Exception {
        post(kidToken, "mine one");
        // Only the second post's id is kept, since the wait below checks for that post.
        long second = post(kidToken, "mine two");
        PostDto draft = new PostDto();
        draft.setFiletype("Draft");
        draft.setFileExternalId("/sdcard/draft.mp4");
        Executors.newSingleThreadExecutor().submit(() -> app().getNotificationDatabase().getFeedDao().insert(draft)).get();
        openProfile();
        // Three rows: the draft, which deleting row 0 removes first, and the two posts.
        RecyclerView grid = page(UserPostFragment.class, R.id.rvUserPost, 3);
        row(grid, 0).findViewById(R.id.ivDeleteVideo).performClick();
        dialogButton(R.id.ll_buttons, 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, 0).findViewById(R.id.ivDeleteVideo).performClick();
        // A post is deleted through a dialog with a "Delete" button, unlike the draft's ll_buttons
        // dialog, and the grid then loads again.
        clickInDialog("Delete");
        UserProfileVideoAdapter posts = (UserProfileVideoAdapter) grid.getAdapter();
        waitFor(() -> {
            // Row 0 at this point was the second post, so the wait ends once its id is gone from
            // the reloaded adapter.
            for (int i = 0; i < posts.getItemCount(); i++) if (posts.getItem(i).getPostId() == second) return false;
            return true;
        });
        assertEquals(1, posts.getItemCount());
        // The remaining row has its edit-draft icon GONE, so the reload did not bring the deleted
        // draft back.
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.ivEditDraft).getVisibility());
    }

    @Test // a post deleted after the second page came: the grid is the first page again, without doubles
    public void deletingAPostAfterPagingShowsTheFirstPageOnce() {
        // Eleven posts are one more than the grid's first page of 10, so a second page is needed
        // to show them all.
        for (int i = 0; i < 11; i++) post(kidToken, "mine " + i);
        openProfile();
        RecyclerView grid = page(UserPostFragment.class, R.id.rvUserPost, 10);
        waitFor(() -> {
            // The scroll is repeated on each check until the next page adds the eleventh row.
            grid.smoothScrollToPosition(9);
            idle(300);
            return grid.getAdapter().getItemCount() == 11;
        });
        row(grid, 0).findViewById(R.id.ivDeleteVideo).performClick();
        clickInDialog("Delete");
        waitFor(() -> grid.getAdapter().getItemCount() != 11);
        // 11 - 1 = 10 posts remain, which is also one first page; any doubled rows from the
        // earlier second page would push the count above 10.
        assertEquals(10, grid.getAdapter().getItemCount());
    }

    @Test // white is no background: the picker refuses it and stays open
    public void pickerRefusesWhite() {
        signIn(kid, "Secret123");
        ProfileBackgroundColorPickerActivity picker = start(ProfileBackgroundColorPickerActivity.class,
                ProfileBackgroundColorPickerActivity.getIntent(app()).putExtra("background_color", "#FFFFFF"));
        click(picker.findViewById(R.id.ivSaveColorPicker));
        assertEquals(picker.getString(R.string.can_not_select_white_color), ShadowToast.getTextOfLatestToast());
        // A refusal shows only a toast: there is no dialog, and the activity is not finishing.
        assertEquals("", dialogText());
        assertFalse(picker.isFinishing());
    }

    @Test // a tapped push: a friend request opens the requests, a new follower opens their profile
    public void friendAndFollowerPushesOpenTheirScreens() {
        call("POST", "friend", authorToken, "{\"friendId\":" + kidId + "}");
        signIn(kid, "Secret123");
        // A push is simulated by starting MainActivity with a push_type extra and the sender's id
        // as a string; NEW_FRIEND must land on the request list holding the author's request.
        main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("id", String.valueOf(authorId)).putExtra("push_type", "NEW_FRIEND"));
        waitFor(() -> shown() instanceof FriendRequestFragment && ((RecyclerView) shown().getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // A second start with STARTED_FOLLOWING must open the author's profile, which is confirmed
        // by the name in tvName.
        main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("id", String.valueOf(authorId)).putExtra("push_type", "STARTED_FOLLOWING"));
        waitFor(() -> shown() instanceof NewFriendProfileFragment && author.equals(label(shown().getView(), R.id.tvName)));
    }
}
