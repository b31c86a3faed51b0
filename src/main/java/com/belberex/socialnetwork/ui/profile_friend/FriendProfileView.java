/*
 * Declares the three calls specific to the friend profile that the presenter makes on its view, on
 * top of the calls inherited from BaseView.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FriendProfileView extends BaseView {
    /**
     * OneExecutionStateStrategy makes each of these calls reach a view once, and a call is queued
     * until a view attaches when none is present.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setFriendProfileData(FriendDto user);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserPosts(List<PostDto> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFollowUnFollowClicked();
}
