/*
 * Adds dataValid, the presenter's success signal, to BaseView; its one-execution strategy delivers
 * it once instead of on every reattach.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface BirthdayView extends BaseView{
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid();
}
