/*
 * Contract that DrawingPresenter drives: BaseView's calls plus sendResult, which hands the saved
 * doodle path to the screen once.
 */
package com.belberex.socialnetwork.ui.drawing;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface DrawingView extends BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void sendResult(String doodle_path);

}
