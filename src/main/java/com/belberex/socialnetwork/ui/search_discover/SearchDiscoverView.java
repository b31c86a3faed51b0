/*
 * Declares the search-and-discover screen's view methods on top of BaseListView over
 * SearchAndDiscoveryAbstract items. They cover query text, paged post loading, search history,
 * category tags and separate results for episodes, posts, channels and users. Each method here
 * carries OneExecutionStateStrategy, so Moxy's state class delivers a call to attached views or
 * queues it until one attaches, then drops it after one delivery.
 */
package com.belberex.socialnetwork.ui.search_discover;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.friend.UserFriends;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.search_discovery.CategoryTag;
import com.belberex.socialnetwork.network.response.search_discovery.SearchAndDiscoveryAbstract;
import com.belberex.socialnetwork.network.response.search_discovery.SearchHistoryDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The type argument matches the item type the state class passes to setData and updateItem.
 */
public interface SearchDiscoverView extends BaseListView<SearchAndDiscoveryAbstract> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openFoundFeeds(String newText);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void validatedQuery(String newText);

    /**
     * position reaches the view exactly as the presenter passed it.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void addLoadMore(List<PostDto> moredata, int position);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onSearchClicked(List<SearchHistoryDto> historyDtoList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onLoadCategoryTags(List<CategoryTag> tagslist);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onLoadListAlternate();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onHistoryDeleted();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onHistoryDeletedIndi(SearchHistoryDto searchHistoryDto);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEpisodeSearch(List<EpisodeDto> episodeDtos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onPostSearch(List<PostDto> postDtos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onChannelSearch(List<ChannelDto> channelDtos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGromSearch(List<UserFriends> friendDtos);
}
