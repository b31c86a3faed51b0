/*
 * Declares the two results ParentsEmailPresenter reports; both use OneExecutionStateStrategy, so
 * each is shown once and not replayed after delivery.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentsEmailView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage();
}
