/*
 * Adds three screen-specific callbacks to BaseView, each delivered once through the one-execution
 * strategy and not replayed to views that attach later.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentEmailView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setEditText(String email);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDataSaved();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage();
}
