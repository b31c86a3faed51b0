/*
 * Screen-specific view calls added on top of BaseView. Each is marked OneExecutionStateStrategy,
 * so a call made while no view is attached runs once on the next attached view and is then
 * discarded.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentApprovalView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setEditText(String text);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onDataSaved();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onErrorShow(String errorMessage);

}
