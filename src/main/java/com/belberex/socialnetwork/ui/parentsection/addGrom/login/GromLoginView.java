package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every method here uses the one-shot strategy, so each call reaches a view once and is not
 * replayed when a view reattaches.
 */
public interface GromLoginView extends BaseView
{
    /**
     * Go To Grom Parent Home Activity
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToParentHomeActivity(long childid);

    /**
     * Go To Grom connected account activity.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToAlreadyConnectedActivity(String username);

    /**
     * Show Grom Subscription Cancel Dialog
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSubscriptionCancelDialog();
}
