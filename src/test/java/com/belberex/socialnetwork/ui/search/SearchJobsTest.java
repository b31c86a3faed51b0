/*
 * Robolectric tests for the search tab of MainActivity: the discover grid and its paging, tag
 * filtering, text search across the result tabs, search history, reporting, opening results, and
 * the "see more" lists. Tests seed posts or users over the API, open the screen with openSearch,
 * type with typeSearch, then use waitFor on the rendered rows, because every list loads
 * asynchronously. Row data is read straight from each BaseHeaderedAdapter, so ids can be compared
 * with what call() returns from the server. The field search holds the SearchDiscoverFragment, and
 * some tests read it again from shown() after a back press so that later calls reach the fragment
 * on screen.
 */
package com.belberex.socialnetwork.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.search_discovery.EpisodeAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.PostAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.recyclers.adapters.BaseHeaderedAdapter;
import com.belberex.socialnetwork.ui.discovermore.channel.DiscoverChannelFragment;
import com.belberex.socialnetwork.ui.discovermore.episode.DiscoverEpisodeFragment;
import com.belberex.socialnetwork.ui.discovermore.post.DiscoverPostFragment;
import com.belberex.socialnetwork.ui.discovermore.user.DiscoverUserFragment;
import com.belberex.socialnetwork.ui.feed.search.SearchFeedFragment;
import com.belberex.socialnetwork.ui.profile_friend.NewFriendProfileFragment;
import com.belberex.socialnetwork.ui.gromtv.channel.GromTvChannelFragment;
import com.belberex.socialnetwork.ui.gromtv.play.GromTvPlayFragment;
import com.belberex.socialnetwork.ui.search_discover.SearchDiscoverFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The search tab of the main screen and its "see more" lists, against the stand-in server. */
public class SearchJobsTest extends SearchTestBase {

    @Test
    public void discoverPageShowsPostsEpisodesTagsAndLoadsMore() {
        // Ten extra posts push the server's result count above what the first page shows.
        for (int i = 0; i < 10; i++) post(authorToken, "Clip " + i);
        openSearch();
        // The server's resultsCount is the target that the grid must reach once every page has
        // loaded.
        int total = call("GET", "sad/postsAndEpisodes?page=0", kidToken, null).get("resultsCount").getAsInt();
        assertTrue(total > count(R.id.rvDiscoveryList));
        String shown = rows(R.id.rvDiscoveryList);
        // The shown text is passed as the assertion message, so a failure prints what the grid
        // actually held.
        assertTrue(shown, shown.contains(author) && shown.contains("Volcano in a cup"));
        waitFor(() -> rows(R.id.rvTagList).contains("#video"));
        RecyclerView grid = list(R.id.rvDiscoveryList);
        waitFor(() -> {
            // Scrolling to the last row on each check triggers the next page until the row count
            // equals the server total.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return count(R.id.rvDiscoveryList) == total;
        });
    }

    @Test
    public void textSearchByEpisodesPostsChannelsAndGroms() {
        String drawer = unique("drawer");
        // A user whose name contains "drawer" gives the Grom tab a match for "draw".
        register(drawer, "2013-01-01");
        long drawing = post(authorToken, "I like to draw");
        openSearch();
        typeSearch("draw");
        // The default result tab mixes results: both "Draw a" items appear, and nothing containing
        // "Volcano" does.
        waitFor(() -> rows(R.id.rvResultList).contains("Draw a dragon"));
        assertTrue(rows(R.id.rvResultList).contains("Draw a cat"));
        assertFalse(rows(R.id.rvResultList).contains("Volcano"));

        click(search.getView().findViewById(R.id.tvTabPost));
        waitFor(() -> count(R.id.rvResultList) == 1);
        // The Post tab must hold exactly the post made above, compared by id.
        assertEquals(drawing, ((PostDto) item(R.id.rvResultList, 0)).getPostId());

        click(search.getView().findViewById(R.id.tvTabChannel));
        waitFor(() -> rows(R.id.rvResultList).contains("Draw With Me"));
        assertFalse(rows(R.id.rvResultList).contains("Science Lab"));

        click(search.getView().findViewById(R.id.tvTabGrom));
        waitFor(() -> rows(R.id.rvResultList).contains(drawer));
        // The author's name does not contain "draw", so seeing it here would mean the Grom tab
        // ignored the keyword.
        assertFalse(rows(R.id.rvResultList).contains(author));
    }

    @Test
    public void searchHistoryAddDeleteOneAndClear() {
        openSearch();
        typeSearch("volcano");
        waitFor(() -> rows(R.id.rvResultList).contains("Volcano in a cup"));
        // Closing each search with ivClose records it in the history before the next one is typed.
        click(search.getView().findViewById(R.id.ivClose));
        typeSearch("rainbow");
        waitFor(() -> rows(R.id.rvResultList).contains("Rainbow milk"));
        click(search.getView().findViewById(R.id.ivClose));

        search.getView().findViewById(R.id.tvSearch).performClick();
        waitFor(() -> rows(R.id.rvHistoryList).contains("volcano") && rows(R.id.rvHistoryList).contains("rainbow"));
        // Opening the search field swaps the discover grid out for the history list.
        assertEquals(View.GONE, list(R.id.rvDiscoveryList).getVisibility());

        // rows: 0 = "Clear", 1 = "rainbow" (newest first), 2 = "volcano"
        click(row(R.id.rvHistoryList, 2).findViewById(R.id.ivDelete));
        // The server is checked before the list, so the row vanishing on screen alone does not
        // pass the test.
        waitFor(() -> !serverHistory().contains("volcano"));
        waitFor(() -> !rows(R.id.rvHistoryList).contains("volcano"));
        assertTrue(serverHistory().contains("rainbow"));

        // After the delete, position 1 holds "rainbow".
        click(row(R.id.rvHistoryList, 1).findViewById(R.id.tvSearchKey)); // a past search runs again
        waitFor(() -> list(R.id.rvResultList).getVisibility() == View.VISIBLE && rows(R.id.rvResultList).contains("Rainbow milk"));
        click(search.getView().findViewById(R.id.ivClose));
        search.getView().findViewById(R.id.tvSearch).performClick();
        waitFor(() -> rows(R.id.rvHistoryList).contains("rainbow"));
        click(row(R.id.rvHistoryList, 0).findViewById(R.id.tvClearSearch));
        // The server's history must serialize to an empty JSON array, and then the empty-state
        // view must show.
        waitFor(() -> serverHistory().equals("[]"));
        waitFor(() -> search.getView().findViewById(R.id.ftNoSearchHistoryFound).getVisibility() == View.VISIBLE);
        assertEquals(0, count(R.id.rvHistoryList));
    }

    @Test
    public void popularTagAndCategoryPosts() {
        long pet = post(authorToken, "My cat #pets");
        openSearch();
        waitFor(() -> rows(R.id.rvTagList).contains("#pets"));
        // laidOut makes the tag list lay out its rows, so findViewHolderForAdapterPosition returns
        // a holder for each position in the loop.
        RecyclerView tags = laidOut(list(R.id.rvTagList));
        // tag stays -1 if no row contains "#pets"; the wait above guarantees one does.
        int tag = -1;
        for (int i = 0; i < tags.getAdapter().getItemCount(); i++)
            if (text(tags.findViewHolderForAdapterPosition(i).itemView).contains("#pets")) tag = i;
        click(tags.findViewHolderForAdapterPosition(tag).itemView.findViewById(R.id.tvTagName));
        // Filtering by the tag narrows the grid to the single post carrying it.
        waitFor(() -> count(R.id.rvDiscoveryList) == 1);
        assertTrue(rows(R.id.rvDiscoveryList).contains(author));

        // The same tag again clears the filter; the category's "see more" lists its posts.
        click(laidOut(list(R.id.rvTagList)).findViewHolderForAdapterPosition(tag).itemView.findViewById(R.id.tvTagName));
        waitFor(() -> count(R.id.rvDiscoveryList) > 1);
        search.onPostSeeMore(0, tag + 1, "pets", "#pets"); // the server numbers its tags from 1 in list order
        waitFor(() -> shown() instanceof DiscoverPostFragment && count(R.id.rvPostList) == 1);
        // The category list holds only the post with #pets, compared by id.
        assertEquals(pet, ((PostDto) item(R.id.rvPostList, 0)).getPostId());
    }

    @Test
    public void openAndReportResults() {
        openSearch();
        // first(0) finds the first post row and first(1) the first episode row, since the grid
        // mixes both types.
        int pos = first(0);
        long id = ((PostAbstract) item(R.id.rvDiscoveryList, pos)).getPostId();
        click(row(R.id.rvDiscoveryList, pos).findViewById(R.id.ivReportPost));
        dialogButton(R.id.ll_buttons);
        // A report is confirmed on the server: alreadyReported turns 1 for the reporting kid.
        waitFor(() -> serverPost(id, kidToken).get("alreadyReported").getAsInt() == 1);
        int ep = first(1);
        long episode = ((EpisodeAbstract) item(R.id.rvDiscoveryList, ep)).getId();
        click(row(R.id.rvDiscoveryList, ep).findViewById(R.id.ivReportEpisode));
        dialogButton(R.id.ll_buttons);
        // The episode's report is read back through the episode list call, from the first entry of
        // its data.
        waitFor(() -> call("GET", "channel/episode/list?episodeId=" + episode, kidToken, null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("alreadyReported").getAsInt() == 1);

        click(row(R.id.rvDiscoveryList, pos).findViewById(R.id.ivThumbnail));
        // The post opens in SearchFeedFragment; back must return to the search screen.
        waitFor(() -> shown() instanceof SearchFeedFragment && adapter().getItemCount() > 0);
        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment);

        typeSearch(author);
        // The short idle lets the typed search start before the tab switch.
        idle(300);
        click(search.getView().findViewById(R.id.tvTabGrom));
        waitFor(() -> rows(R.id.rvResultList).contains(author));
        click(row(R.id.rvResultList, 0));
        waitFor(() -> shown() instanceof NewFriendProfileFragment);
    }

    @Test // an episode or a channel from the results
    public void openEpisodeAndChannelResults() {
        openSearch();
        typeSearch("science");
        idle(300);
        click(search.getView().findViewById(R.id.tvTabChannel));
        waitFor(() -> rows(R.id.rvResultList).contains("Science Lab"));
        // Tapping the channel cover of the first result opens the channel screen.
        click(row(R.id.rvResultList, 0).findViewById(R.id.ivChannelCover));
        waitFor(() -> shown() instanceof GromTvChannelFragment);
        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment);
        // The search field is read again after the back press, so typeSearch works on the fragment
        // now shown.
        search = (SearchDiscoverFragment) shown();
        typeSearch("volcano");
        waitFor(() -> rows(R.id.rvResultList).contains("Volcano in a cup"));
        // On an episode result, llwatchMore opens the player.
        click(row(R.id.rvResultList, 0).findViewById(R.id.llwatchMore));
        waitFor(() -> shown() instanceof GromTvPlayFragment);
    }

    @Test // what was tapped opens; the whole grid is there again after a search and on coming back
    public void theTappedResultOpens() {
        // A unique word makes exactly one post match the later search.
        String word = unique("kite");
        long kite = post(authorToken, "A " + word);
        openSearch();
        int total = call("GET", "sad/postsAndEpisodes?page=0", kidToken, null).get("resultsCount").getAsInt();
        // loadAll scrolls the grid until every page the server counted is shown; it runs before
        // the tap and again after coming back.
        Runnable loadAll = () -> waitFor(() -> {
            list(R.id.rvDiscoveryList).scrollToPosition(count(R.id.rvDiscoveryList) - 1);
            return count(R.id.rvDiscoveryList) == total;
        });
        loadAll.run();
        click(row(R.id.rvDiscoveryList, first(1)).findViewById(R.id.civGromatar)); // "Volcano in a cup" of "Science Lab"
        waitFor(() -> shown() instanceof GromTvChannelFragment && text(shown().getView()).contains("Science Lab"));
        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment && count(R.id.rvDiscoveryList) > 0);

        loadAll.run();
        typeSearch(word);
        idle(300);
        click(search.getView().findViewById(R.id.tvTabPost));
        waitFor(() -> count(R.id.rvResultList) == 1);
        click(row(R.id.rvResultList, 0).findViewById(R.id.ivPostCover));
        waitFor(() -> shown() instanceof SearchFeedFragment && adapter().getItemCount() > 0);
        // The feed opened from a search result holds only the tapped post, not the rest of the
        // results.
        assertEquals(1, adapter().getItemCount());
        assertEquals(kite, adapter().getDataItem(0).getPostId());
        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment);
        click(search.getView().findViewById(R.id.ivClose));
        // Clearing the search must bring the discover grid back with rows.
        waitFor(() -> count(R.id.rvDiscoveryList) > 0);

        typeSearch("draw");
        waitFor(() -> rows(R.id.rvResultList).contains("Draw a cat"));
        click(row(R.id.rvResultList, 0).findViewById(R.id.tvChannelName));
        // Tapping the channel name on the "Draw a cat" row opens the player on that episode.
        waitFor(() -> shown() instanceof GromTvPlayFragment && text(shown().getView()).contains("Draw a cat"));
    }

    @Test
    public void seeMoreUsersAndFollow() {
        String surfer = unique("surfer");
        // The surfer's token is kept so their side of the relationship can be read from the server
        // later.
        String token = register(surfer, "2012-02-02");
        openSearch();
        typeSearch("surfer");
        idle(300);
        search.onUserSeeMore(); // the screen's "see more" handler: no view of the current layout calls it
        waitFor(() -> shown() instanceof DiscoverUserFragment && rows(R.id.rvUserList).contains("@" + surfer));
        // ivStatus is the follow control on a user row; the server status must then move off
        // "Follow".
        click(row(R.id.rvUserList, 0).findViewById(R.id.ivStatus));
        waitFor(() -> !"Follow".equals(followStatus(token)));
        // The row text must also lose its "Follow" label.
        waitFor(() -> !rows(R.id.rvUserList).contains("Follow\n"));
    }

    @Test
    public void seeMorePostsOpensTheFeed() {
        long sunny = post(authorToken, "Sunny beach day");
        openSearch();
        typeSearch("sunny");
        idle(300);
        // This is called without a tag, unlike the tag call in popularTagAndCategoryPosts, so the
        // list shows the typed search's matching post.
        search.onPostSeeMore(0, 0, "", "");
        waitFor(() -> shown() instanceof DiscoverPostFragment && count(R.id.rvPostList) == 1);
        click(row(R.id.rvPostList, 0).findViewById(R.id.ivPostCover));
        waitFor(() -> shown() instanceof SearchFeedFragment && adapter().getItemCount() == 1);
        // The feed opened from the list holds only that post.
        assertEquals(sunny, adapter().getDataItem(0).getPostId());
    }

    @Test // coming back from what was opened shows each result once
    public void seeMoreListsShowEachResultOnceOnReturn() {
        post(authorToken, "Rainy harbour walk");
        openSearch();
        typeSearch("rainy");
        idle(300);
        search.onPostSeeMore(0, 0, "", "");
        waitFor(() -> shown() instanceof DiscoverPostFragment && count(R.id.rvPostList) == 1);
        // Tapping the avatar leaves the list; only a change of screen is checked.
        click(row(R.id.rvPostList, 0).findViewById(R.id.ivAvatar));
        waitFor(() -> !(shown() instanceof DiscoverPostFragment));
        main.onBackPressed();
        waitFor(() -> shown() instanceof DiscoverPostFragment);
        // The long idle gives a reload on return time to finish, so a doubled list would already
        // show in the count.
        idle(1500);
        assertEquals(1, count(R.id.rvPostList));

        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment);
        search = (SearchDiscoverFragment) shown();
        typeSearch("draw");
        idle(300);
        search.onChannelSeeMore();
        // "draw" matches one channel, so the list must return to one row.
        waitFor(() -> shown() instanceof DiscoverChannelFragment && count(R.id.rvChannelList) == 1);
        click(row(R.id.rvChannelList, 0).findViewById(R.id.ivChannelCover));
        waitFor(() -> shown() instanceof GromTvChannelFragment);
        main.onBackPressed();
        waitFor(() -> shown() instanceof DiscoverChannelFragment);
        idle(1500);
        assertEquals(1, count(R.id.rvChannelList));

        main.onBackPressed();
        waitFor(() -> shown() instanceof SearchDiscoverFragment);
        search = (SearchDiscoverFragment) shown();
        search.onEpisodeSeeMore();
        // "draw" matches two episodes, so the list must come back to two rows.
        waitFor(() -> shown() instanceof DiscoverEpisodeFragment && count(R.id.rvEpisodeList) == 2);
        click(row(R.id.rvEpisodeList, 0).findViewById(R.id.ivEpisodeCover));
        waitFor(() -> shown() instanceof GromTvPlayFragment);
        main.onBackPressed();
        waitFor(() -> shown() instanceof DiscoverEpisodeFragment);
        idle(1500);
        assertEquals(2, count(R.id.rvEpisodeList));
    }

    @Test
    public void seeMoreChannelsOpensAChannel() {
        openSearch();
        typeSearch("draw");
        idle(300);
        search.onChannelSeeMore();
        waitFor(() -> shown() instanceof DiscoverChannelFragment && count(R.id.rvChannelList) == 1);
        // The row's data is checked by channel name, not only by count.
        assertEquals("Draw With Me", ((ChannelDto) item(R.id.rvChannelList, 0)).getChannelName());
        click(row(R.id.rvChannelList, 0).findViewById(R.id.ivChannelCover));
        waitFor(() -> shown() instanceof GromTvChannelFragment);
    }

    @Test
    public void seeMoreEpisodesOpensAnEpisode() {
        openSearch();
        typeSearch("draw");
        idle(300);
        search.onEpisodeSeeMore();
        waitFor(() -> shown() instanceof DiscoverEpisodeFragment && count(R.id.rvEpisodeList) == 2);
        // Position 1 is read, so both matching episodes are in the list.
        assertTrue(((EpisodeDto) item(R.id.rvEpisodeList, 1)).getEpisodeTitle().startsWith("Draw a"));
        click(row(R.id.rvEpisodeList, 0).findViewById(R.id.ivEpisodeCover));
        waitFor(() -> shown() instanceof GromTvPlayFragment);
    }

    /** The data of one row of a list on the screen shown. */
    private Object item(int id, int pos) {
        // The list's adapter is cast to BaseHeaderedAdapter, whose getDataItem gives the data
        // behind a position, not its view.
        return ((BaseHeaderedAdapter<?, ?>) ((RecyclerView) shown().getView().findViewById(id)).getAdapter()).getDataItem(pos);
    }

    /** The first row of the discover grid of this type (0 post, 1 episode). */
    private int first(int type) {
        // The loop has no upper bound; it relies on the grid holding a row of the requested type.
        for (int i = 0; ; i++) if (((SearchAndDiscoveryAbstract) item(R.id.rvDiscoveryList, i)).getType() == type) return i;
    }

    /** How the signed-in child stands to this user, as the server says. */
    private String followStatus(String token) {
        // The other user's username is read with their own token, then searched for as the kid,
        // and the friendStatus of the first result is returned; enc encodes the name for the query
        // string.
        JsonObject me = call("GET", "user/profile", token, null).getAsJsonObject("data");
        return call("GET", "sad/searchGroms/popular?page=0&searchKeyword=" + enc(me.get("username").getAsString()), kidToken, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("friendStatus").getAsString();
    }
}
