/*
 * Declares the profile screen's data callbacks on top of BaseView and marks each with Moxy's
 * one-execution strategy. An update sent while the screen is detached is therefore delivered once
 * after it reattaches and is not replayed again. ProfileView$$State implements this interface and
 * queues each call that way.
 */
package com.belberex.socialnetwork.ui.profile;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.UserPost;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileView extends BaseView {

/**
 * Each setter carries its own strategy annotation, and ProfileView$$State passes the same strategy
 * class when it builds the matching command.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
void setUserDatatest(ProfileDto data);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserPoststest(List<PostDto> data);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserDrafts(List<PostDto> drafts);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserPostdelete(List<PostDto> data);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserDataDelete(ProfileDto data);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserDataREfreshed(ProfileDto profileDto);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserDatafromdb(List<ProfileDto> list);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserPostfromdb(List<UserPost> list);

@StateStrategyType(OneExecutionStateStrategy.class)
void setUserPostsRefreshed(List<PostDto> list);

}
