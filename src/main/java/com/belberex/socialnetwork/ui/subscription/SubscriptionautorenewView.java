/*
 * Declares the screen contract the subscription presenter calls back into, adding four methods to
 * BaseView. Each is marked OneExecutionStateStrategy, so a call made while the screen is detached
 * is delivered once after it attaches.
 */
package com.belberex.socialnetwork.ui.subscription;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SubscriptionautorenewView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void updateSubscriptionData(Subscriptiondto data);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void ownedProduct();
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onUpdatePurchaseStatus();
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void getupdateStatus(SubscriptionDetailsdto data);
}
