/*
 * Declares the list, follow-status and unblock callbacks the find-friends presenter adds to
 * BaseView. Each one runs once on an attached view, or waits until a view attaches, and is never
 * replayed after that.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.friend.FindFriends;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FindFriendsViewNew extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setFindFriendsData(List<FindFriends> list);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setStaticListData(List<FindFriends> list);

    /**
     * message receives the status string taken from the first entry of a follow response.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setFollowUnFollow(int childPosition,String message);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onUnblock(int position);
}
