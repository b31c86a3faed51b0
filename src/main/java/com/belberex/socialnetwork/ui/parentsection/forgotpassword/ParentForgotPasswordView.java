/*
 * Declares the dialog steps of the forgot-password flow as view calls, each with
 * OneExecutionStateStrategy, so ParentForgotPasswordView$$State queues any call made while no view
 * is attached and replays it exactly once.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentForgotPasswordView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showConfirmationDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissConfirmationDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNewPassDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissNewPassDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDoneDialog();
}
