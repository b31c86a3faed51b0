/*
 * Checks four search-tab rules on the signed-in child account. Text refused by moderation is
 * neither searched nor stored in history. A query that matches nothing shows the empty message and
 * hides the list. A category holding more posts than one page ends in a see-more tile that pages
 * to the end. Deleting the only history entry empties the history on screen and on the server.
 * Each test calls openSearch first, which sets the search field that typeSearch and the view
 * lookups read.
 */
package com.belberex.socialnetwork.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.ui.discovermore.post.DiscoverPostFragment;
import com.belberex.socialnetwork.ui.feed.search.SearchFeedFragment;
import com.belberex.socialnetwork.ui.search_discover.SearchDiscoverFragment;

import org.junit.Test;

import java.util.List;

/** The rules the search screen rests on: moderation of the text, empty results, the last history entry. */
public class SearchRulesTest extends SearchTestBase {

    @Test
    public void aDeclinedWordIsNotSearched() {
        openSearch();
        typeSearch("you stupid");
        waitFor(() -> dialogText().contains(app().getString(R.string.unacceptable_content)));
        // The pause gives any search the declined text might start time to land, so a zero count
        // can't pass just because results were still on the way.
        idle(500);
        assertEquals(0, count(R.id.rvResultList));
        // serverHistory returns the history array as JSON text, so contains checks that the word
        // was never stored.
        assertFalse(serverHistory().contains("stupid"));
    }

    @Test
    public void noResultsShowsTheMessage() {
        openSearch();
        typeSearch("qqzzxx");
        TextView none = search.getView().findViewById(R.id.ftNoSearchFound);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No results found", none.getText().toString());
        // The list is hidden (GONE), not merely left empty, while the message shows.
        assertEquals(View.GONE, list(R.id.rvResultList).getVisibility());
    }

    @Test
    public void aSeeMoreListPagesToTheEnd() {
        // Eleven tagged posts are one more than a category page holds, which is what makes the
        // page end in a tile.
        for (int i = 0; i < 11; i++) post(authorToken, "Wave " + i + " #surf");
        openSearch();
        // A category row (tags are numbered from 1 in list order) holding more than it sends ends with the tile.
        List<CategoryTag> tags = app().getIDataModel().getPopulerTags().blockingFirst().getData();
        int surf = 1;
        while (!tags.get(surf - 1).getWord().equals("surf")) surf++;
        // The eleventh entry, index 10, is the see-more tile, which carries post id -1 in place of
        // a real post.
        assertEquals(-1L, app().getIDataModel().getCategoryLoadmore(0, surf, "surf", null).blockingFirst().getData().getPosts().get(10).getPostId());
        typeSearch("wave");
        idle(300);
        click(search.getView().findViewById(R.id.tvTabPost));
        waitFor(() -> count(R.id.rvResultList) == 11); // 10 posts and the tile
        assertEquals(View.GONE, row(R.id.rvResultList, 0).findViewById(R.id.ivSeeMore).getVisibility());
        // A post of the page opens a feed of the page's posts alone; its last card lays out.
        click(row(R.id.rvResultList, 0).findViewById(R.id.ivPostCover));
        waitFor(() -> shown() instanceof SearchFeedFragment && adapter().getItemCount() > 0);
        // The feed gets ten posts, not eleven, because the tile with id -1 is left out, as the
        // loop below checks.
        assertEquals(10, adapter().getItemCount());
        for (int i = 0; i < 10; i++) assertNotEquals(-1L, adapter().getDataItem(i).getPostId());
        scrollTo(adapter().getItemCount() - 1);
        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment && count(R.id.rvResultList) == 11);
        // search is reset to the fragment now shown, since the helpers read their views through
        // it.
        search = (SearchDiscoverFragment) shown();
        click(row(R.id.rvResultList, 10).findViewById(R.id.ivSeeMore));
        waitFor(() -> shown() instanceof DiscoverPostFragment && count(R.id.rvPostList) > 0);
        RecyclerView grid = laidOut(list(R.id.rvPostList));
        waitFor(() -> {
            // Each poll scrolls to the last row, which can ask for the next page, until all eleven
            // posts are in the grid.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return count(R.id.rvPostList) == 11;
        });
        // Reading the count again after a pause fails the test if a further page added rows.
        idle(1000);
        assertEquals(11, count(R.id.rvPostList));
    }

    @Test
    public void deletingTheLastHistoryEntryLeavesNoHistory() {
        openSearch();
        typeSearch("paper");
        waitFor(() -> rows(R.id.rvResultList).contains("Paper planes"));
        click(search.getView().findViewById(R.id.ivClose));
        search.getView().findViewById(R.id.tvSearch).performClick();
        waitFor(() -> rows(R.id.rvHistoryList).contains("paper"));
        click(row(R.id.rvHistoryList, 1).findViewById(R.id.ivDelete));
        waitFor(() -> search.getView().findViewById(R.id.ftNoSearchHistoryFound).getVisibility() == View.VISIBLE);
        assertEquals(0, count(R.id.rvHistoryList));
        // The server copy must be emptied too, so its history array serialises as [].
        assertEquals("[]", serverHistory());
    }
}
