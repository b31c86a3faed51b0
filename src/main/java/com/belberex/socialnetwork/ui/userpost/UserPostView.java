/*
 * Declares the post screen's view contract on top of BaseView, adding two list setters marked
 * OneExecutionStateStrategy so each call is delivered to a view once.
 */
package com.belberex.socialnetwork.ui.userpost;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface UserPostView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setFriendList(List<PostDto> data);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setUserDrafts(List<PostDto> data);

}
