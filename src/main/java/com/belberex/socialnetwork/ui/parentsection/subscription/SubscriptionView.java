/*
 * Screen contract for the subscription screen: adds to BaseView a single onDataSaved callback,
 * delivered once to the attached view rather than replayed as lasting state.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SubscriptionView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDataSaved(SubscriptionReceipt data);
}
