/*
 * Screen contract for parent login, adding a single navigation command to the shared BaseView
 * methods.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentLoginView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToParentHomeActivity();
}
