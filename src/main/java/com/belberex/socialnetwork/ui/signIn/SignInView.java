/*
 * Declares the sign-in screen's own view calls on top of BaseView: showing and dismissing dialogs,
 * moving to other screens and reporting an error, all without arguments. SignInView$$State
 * implements it and forwards each call.
 */
package com.belberex.socialnetwork.ui.signIn;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SignInView extends BaseView {

    /**
     * OneExecutionStateStrategy makes each call delivered once and then dropped, waiting in the
     * queue while no view is attached.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissInputDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNewPassDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissNewPassDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showConfirmationDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dismissConfirmationDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDoneDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToMainActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToGromatarActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToStartFollowingActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage();

}
