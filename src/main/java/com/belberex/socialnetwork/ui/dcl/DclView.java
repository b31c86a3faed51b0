/*
 * Declares the DCL screen's view calls on top of BaseView. Each is marked to run once on an
 * attached view rather than being kept as lasting state.
 */
package com.belberex.socialnetwork.ui.dcl;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.dcl.DclDto;
import com.belberex.socialnetwork.network.response.dcl.DclQuestions;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * DclView$$State queues each of these four calls with the strategy named in its annotation.
 */
public interface DclView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setQuestions(List<DclDto> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onNextQuestion(List<DclQuestions> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onPassed();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFailed();
}
