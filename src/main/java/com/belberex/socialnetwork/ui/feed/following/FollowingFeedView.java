/*
 * Declares the following-feed screen operations on top of BaseListView's list operations for
 * PostDto items, adding per-position counter updates, a control toggle and delivery of loaded
 * comments.
 */
package com.belberex.socialnetwork.ui.feed.following;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FollowingFeedView extends BaseListView<PostDto> {

    /**
     * Each annotation makes Moxy's view state deliver the call once, queuing it while no view is
     * attached and dropping it after delivery.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseStoryLikeCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void decreaseStoryLikeCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseStoryReportCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseShareReportCounter(int pos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void enableControlView(boolean enable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void OnCommentLoaded(List<CommentModel> commentModelList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void increaseCommentCounter(int pos);
}
