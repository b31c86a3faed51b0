/*
 * Declares the video-cover screen's own view calls on top of BaseView: loading a video by uri,
 * showing cover choices and finishing with an image path. Each call is delivered once through the
 * generated state.
 */
package com.belberex.socialnetwork.ui.videocover;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.ui.videocover.adapter.CoverImageModel;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface VideoCoverView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoUri(String uri);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void finishActivity(String pathToImage);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCoverAdapter(List<CoverImageModel> list);
}
