/*
 * Declares the friends-notification screen as a list view of ChildActivities items. It adds two
 * callbacks, one for a status string and one for fetched friends, and each is delivered to a view
 * only once.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FriendsNotificationView extends BaseListView<ChildActivities> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onViewStatusUpdated(String status);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFriendsListFetched(List<FriendDto> dtos);

}
