/*
 * Parent-request view contract: extends BaseView and adds showRequestMessage, delivered once
 * through OneExecutionStateStrategy.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentRequestView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showRequestMessage(String parentMessage);
}
