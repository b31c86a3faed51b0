/*
 * Declares the view contract for the password step: BaseView's calls plus dataValid, run once per
 * call under OneExecutionStateStrategy.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PasswordView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid();
}
