/*
 * Declares the feed screen's own view calls on top of a list view of PostDto: loading comments,
 * toggling controls and changing counters by position. Each call carries
 * OneExecutionStateStrategy, so a call made while no view is attached is delivered only once.
 */
package com.belberex.socialnetwork.ui.feed.user;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * These annotations set the strategy class that UserFeedView$$State passes to each of its
 * commands.
 */
public interface UserFeedView extends BaseListView<PostDto> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void enableControlView(boolean enable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void OnCommentLoaded(List<CommentModel> commentModelList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseCommentCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseStoryLikeCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void decreaseStoryLikeCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseStoryReportCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseShareReportCounter(int pos);
}
