/*
 * Declares the screen calls, beyond those inherited from BaseView, that set a list of UserFriends,
 * a FriendDto, and a follow status at a child position. Each uses OneExecutionStateStrategy, so a
 * call queued while no view is attached replays once.
 */
package com.belberex.socialnetwork.ui.myFollowing;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.friend.UserFriends;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MyFollowingView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFriendList(List<UserFriends> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserData(FriendDto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFollowUnFollow(int childPosition, String status);

}
