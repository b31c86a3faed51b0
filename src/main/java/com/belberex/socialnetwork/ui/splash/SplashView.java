/*
 * Declares splash-screen view operations beyond those in BaseView; each carries
 * OneExecutionStateStrategy, so a call made while no view is attached runs once on the next attach
 * and is then dropped.
 */
package com.belberex.socialnetwork.ui.splash;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SplashView extends BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToMainActivity();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToStartFollowingActivity();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToGromatarActivity();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToWelcomeActivity();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showAssetsProgress(int progress);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showTryAgainButton();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void playAnimation();

    /**
     * The route argument is passed through unchanged and is stored for replay when no view is
     * attached.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goRedirection(String route);
}
