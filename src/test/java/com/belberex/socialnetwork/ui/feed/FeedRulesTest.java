/*
 * Checks the feeds' rules and error paths against the same seeded backend. It covers an unapproved
 * child sent to the payment gate instead of sharing, a post with comments turned off, a comment
 * with a refused word, the new-post indicators and the home reload, opening a post from an upload
 * notification tap, and a start with no current subscription. Tests act through MainActivity's
 * views and entry points and confirm both on screen and through serverPost.
 */
package com.belberex.socialnetwork.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.feed.category.CategoryFeedFragment;
import com.belberex.socialnetwork.ui.feed.singlefeed.SingleFeedFragment;
import com.belberex.socialnetwork.ui.feed.user.UserFeedFragment;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;

import org.junit.Test;

import java.util.ArrayList;

/** The rules and error paths of the feeds. */
public class FeedRulesTest extends FeedTestBase {

    @Test
    public void unapprovedChildIsSentToThePaymentGateInsteadOfSharing() {
        // Swaps in a newly registered child that is never approved; kidToken still belongs to the
        // approved seed child and is only used here to read server state.
        kid = unique("kid");
        register(kid, "2014-03-05");
        openMain();
        long id = adapter().getDataItem(0).getPostId();
        int shares = serverPost(id, kidToken).get("shares_count").getAsInt();
        click(card(), R.id.ivShare);
        // The share tap starts GromLockActivity instead of opening the chats.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(GromLockActivity.class.getName(), next.getComponent().getClassName());
        // No share was counted, and the home feed stays shown.
        assertEquals(shares, serverPost(id, kidToken).get("shares_count").getAsInt());
        assertTrue(shown() instanceof CategoryFeedFragment);
    }

    @Test
    public void disabledCommentsAndRefusedWordsShowTheirMessages() {
        long closed = post(authorToken, "No comments here");
        // Turns comments off on the new post, which is now the author's newest.
        call("PUT", "post/" + closed, authorToken, "{\"enableComments\":0}");
        openMain();
        ArrayList<com.belberex.socialnetwork.network.response.post.PostDto> posts =
                new ArrayList<>(app().getIDataModel().getPostsByUserid(0, authorId).blockingFirst().getData());
        main.onFriendFeedClicked(authorId, posts, 0, 0);
        // Opens the user feed at index 0, the post with comments off.
        waitFor(() -> shown() instanceof UserFeedFragment && adapter().getItemCount() == 3);
        assertEquals(closed, adapter().getDataItem(0).getPostId());
        click(card(), R.id.ivComment);
        // The comment button shows this message in a dialog and opens no popup.
        assertTrue(dialogText().contains("Comments are disable"));
        assertNull(popup());
        // Dismisses the message dialog through its first button.
        dialogButton(R.id.ll_buttons);

        // On a post that takes comments, a comment with a refused word is not posted.
        shown().getView().findViewById(R.id.ivClose).performClick();
        waitFor(() -> shown() instanceof CategoryFeedFragment);
        // Index 1 is post2, which takes comments.
        main.onFriendFeedClicked(authorId, posts, 1, 0);
        waitFor(() -> shown() instanceof UserFeedFragment && adapter().getItemCount() == 3);
        // card() lays out the feed so the holder for position 1 can be found.
        card();
        feed().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivComment).performClick();
        waitFor(() -> popup() != null);
        ((android.widget.EditText) popup().findViewById(R.id.editor)).setText("you are stupid");
        popup().findViewById(R.id.btnComment).performClick();
        waitFor(() -> dialogText().contains(app().getString(R.string.unacceptable_content)));
        // The refusal leaves post2 with no comments on the server.
        assertEquals(0, serverPost(adapter().getDataItem(1).getPostId(), kidToken).get("comments_count").getAsInt());
    }

    @Test
    public void newPostPushesLightTheDotsAndTheHomeTabReloads() {
        openMain();
        CategoryFeedFragment home = (CategoryFeedFragment) shown();
        View dot = home.getView().findViewById(R.id.feedIndicator), helperDot = home.getView().findViewById(R.id.TvIndicator);
        // These two statuses light the new-post dot and the helper dot on the home feed.
        main.checkFeedFragmentStatus("NEW_POST_AVAILABLE");
        main.checkFeedFragmentStatus("HELPER_POST");
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals(View.VISIBLE, helperDot.getVisibility());
        long fresh = post(authorToken, "Brand new");
        // Tapping the home tab clears the helper dot at once and reloads the feed.
        home.getView().findViewById(R.id.tvGromTv).performClick();
        assertEquals(View.GONE, helperDot.getVisibility());
        // The home feed is shuffled among every test's posts, so the fresh post may not be loaded;
        // ten items also count as a reload.
        waitFor(() -> {
            for (int i = 0; i < adapter().getItemCount(); i++) if (adapter().getDataItem(i).getPostId() == fresh) return true;
            return adapter().getItemCount() >= 10;
        });
    }

    @Test
    public void uploadResultTapOpensThePost() {
        signIn(kid, "Secret123");
        // An upload notification's tap carries the type and the post id, here post2 as a long.
        Intent tap = new Intent(app(), MainActivity.class).putExtra("extra_type", UploadService.Type.post).putExtra("extra_id", post2);
        main = start(MainActivity.class, tap);
        // Lets the start and the handling of the extras run before polling.
        idle(2500);
        waitFor(() -> shown() instanceof SingleFeedFragment && adapter().getItemCount() == 1);
        assertEquals(post2, adapter().getDataItem(0).getPostId());
    }

    @Test
    public void anAbsentOrExpiredSubscriptionShowsNothingAtStart() {
        openMain();
        idle(1000);
        // An empty dialogText means no dialog text was found.
        assertEquals("", dialogText());
        // A subscription that does not renew, with a fixed start time, must not prompt either.
        FeedJobsTest.subscribe(kidToken, "GPA.3312-5522", 0, "2026-01-01 08:00:00");
        // A fresh start reads the subscription again.
        start(MainActivity.class, MainActivity.getIntent(app()));
        idle(1000);
        assertEquals("", dialogText());
    }
}
