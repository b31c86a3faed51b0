/*
 * Adds three registration callbacks on top of BaseView, each marked OneExecutionStateStrategy, so
 * every queued call reaches a view once and is then discarded.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromRegisterView extends BaseView {
    @StateStrategyType( OneExecutionStateStrategy.class)
    void onBithdayAdded(long birthdate);

    @StateStrategyType( OneExecutionStateStrategy.class)
    void onNameAdded();

    @StateStrategyType( OneExecutionStateStrategy.class)
    void onOptionalDataAdded();
}
