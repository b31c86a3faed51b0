/*
 * Declares the two calls specific to this screen, on top of those it inherits from BaseView. Both
 * use the one-execution strategy, so each call is delivered once and is held until a view attaches
 * if none is present.
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SignOutPermissionView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRequestMessage(String message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToSplashActivity();
}
