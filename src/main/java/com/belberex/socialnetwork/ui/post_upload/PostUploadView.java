/*
 * Declares post upload screen callbacks that a presenter drives through the view state. Each one
 * declared here is marked one-execution, so a call made while detached runs once on the next
 * attach and is not replayed again.
 */
package com.belberex.socialnetwork.ui.post_upload;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PostUploadView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoUri(String uri);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToHomeFeed();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onSaveDraft();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDraftCount(int countPost);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void getDraftByid(List<PostDto> getDrafts);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSafetyMessage(String safetyMessage);

}
