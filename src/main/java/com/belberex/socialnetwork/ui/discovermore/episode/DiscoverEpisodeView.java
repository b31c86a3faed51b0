/*
 * Screen contract for the episode list; all its methods come from BaseListView, typed to
 * DiscoveryModel.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

public interface DiscoverEpisodeView extends BaseListView<DiscoveryModel> {
}
