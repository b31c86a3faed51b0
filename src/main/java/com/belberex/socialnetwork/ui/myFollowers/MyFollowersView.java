/*
 * Declares the follower-list view contract on top of BaseView, with three methods that deliver the
 * friend list, one user's FriendDto, and a follow or unfollow status for a given position.
 */
package com.belberex.socialnetwork.ui.myFollowers;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MyFollowersView extends BaseView{
    /**
     * Each method is annotated with OneExecutionStateStrategy, the same strategy the view state
     * gives its commands.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFriendList(List<UserFriends> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserData(FriendDto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFollowUnFollow(int childPosition, String status);
}
