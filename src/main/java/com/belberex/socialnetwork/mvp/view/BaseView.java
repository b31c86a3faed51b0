/*
 * Declares the screen commands every presenter can send to its view. The interface default is
 * AddToEndSingleStrategy, but each method here overrides it with OneExecutionStateStrategy.
 * Navigation to the block, payment or approval screens, messages, progress and ad loads therefore
 * run once and are not replayed after recreation.
 */
package com.belberex.socialnetwork.mvp.view;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface BaseView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEmailScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWhyEmailScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBlockScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMakePaymentScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showApprovalScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showWhyParentPermissionScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBlockUserMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showBlockUserScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(int message);

    /**
     * Because this runs once, a recreated view does not re-show a stale spinner; the list
     * presenter toggles it around each page load.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showProgress(boolean show);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void loadVideoAd();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void loadAd();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateFragmentsData();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onDeactivatedUser(String message);
}
