/*
 * Declares the approval screen's view: BaseView's calls plus onDataSaved, which is delivered once
 * through OneExecutionStateStrategy.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentApprovalView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDataSaved();

}
