/*
 * Adds setVideoUri to BaseView's view contract and marks it to be delivered to a view once per
 * call.
 */
package com.belberex.socialnetwork.ui.videofilter;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface VideoFilterView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoUri(String videoUri);
}
