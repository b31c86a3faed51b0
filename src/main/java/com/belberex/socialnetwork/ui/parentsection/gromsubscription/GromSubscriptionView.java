/*
 * Declares the subscription screen's view contract on top of BaseView, marking onDataSaved as a
 * one-shot command that is queued only until a view receives it.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromSubscriptionView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDataSaved(SubscriptionReceipt receipt);
}
