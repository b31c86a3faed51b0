/*
 * Adds two calls to BaseView, approval finished and start billing, each delivered once to an
 * attached view and never replayed afterwards.
 */
package com.belberex.socialnetwork.ui.makepayment;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MakePaymentView extends BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onDataSaved();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void launchBillingFlow();

}
