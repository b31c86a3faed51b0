/*
 * Declares the sign-up screen's own view calls on top of BaseView. Each is marked one-execution,
 * so a call made while no screen is attached is delivered once on the next attach.
 */
package com.belberex.socialnetwork.ui.signUp;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SignUpView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String error);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToGromatarActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSignUpError(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToEmail();
}
