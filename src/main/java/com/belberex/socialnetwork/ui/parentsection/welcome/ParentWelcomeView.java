/*
 * Contract for the parent welcome screen: BaseView's calls plus the presenter's two navigation
 * calls.
 */
package com.belberex.socialnetwork.ui.parentsection.welcome;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentWelcomeView extends BaseView {
    /**
     * A navigation issued while no view is attached runs once on reattach, then is dropped.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToParentHomeActivity();
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void goToParentRegisterActivity(String firstname, String lastName, String email, String googleProviderId);
}
