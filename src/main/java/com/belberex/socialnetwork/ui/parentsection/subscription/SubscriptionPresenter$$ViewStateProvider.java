/*
 * Gives Moxy a fresh SubscriptionView$$State for SubscriptionPresenter, which queues view commands
 * between presenter and views.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * "State provider class for SubscriptionPresenter"
 */
@SuppressWarnings("all")
public class SubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SubscriptionView$$State();
    }
}
