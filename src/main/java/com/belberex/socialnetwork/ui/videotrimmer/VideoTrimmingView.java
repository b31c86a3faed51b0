/*
 * Screen contract for the trimmer; it adds setVideoUri to BaseView, and its strategy runs each
 * call once on an attached view.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface VideoTrimmingView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoUri(String uri);

}
