/*
 * Declares the discover-user screen contract: the list operations of BaseListView for
 * DiscoveryModel items, plus a follow-state update delivered once per call.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DiscoverUserView extends BaseListView<DiscoveryModel> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFollowUnFollow(int childPosition, String status);

}
