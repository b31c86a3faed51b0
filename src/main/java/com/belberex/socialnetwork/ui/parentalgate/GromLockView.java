/*
 * Adds to BaseView a single call, goToSplashActivity, delivered at most once and not reapplied on
 * later attaches.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromLockView extends BaseView {

    @StateStrategyType (OneExecutionStateStrategy.class)
    void goToSplashActivity ();
}
