/*
 * Adds no members of its own; all view calls come from BaseListView typed to DiscoveryModel.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

public interface DiscoverPostView extends BaseListView<DiscoveryModel> {

}
