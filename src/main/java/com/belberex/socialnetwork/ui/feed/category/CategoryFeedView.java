/*
 * Declares the feed operations this view adds to BaseListView<PostDto>: counter changes by list
 * position, enabling controls and delivering loaded comments. Each method is marked
 * OneExecutionStateStrategy, so each call reaches the view once, either directly or when a view
 * attaches.
 */
package com.belberex.socialnetwork.ui.feed.category;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The list, message, progress, ad and screen methods that CategoryFeedView$$State overrides come
 * from BaseListView<PostDto> and its supertypes, not from here.
 */
public interface CategoryFeedView extends BaseListView<PostDto> {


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
