/*
 * Adds setVideos to the base view calls. Its one-shot strategy delivers each call once, waiting
 * for a view if none is attached.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import com.belberex.socialnetwork.mvp.view.BaseView;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DclVideoView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideos(List<String> data);
}
