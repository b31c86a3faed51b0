/*
 * Declares the channel list view as BaseListView specialized to DiscoveryModel items, with no
 * methods added.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

public interface DiscoverChannelView extends BaseListView<DiscoveryModel> { }
