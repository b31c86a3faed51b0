/*
 * Declares the parent settings screen's view contract: navigation to the welcome screen, plus
 * every view method inherited through BaseView.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentSettingView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToWelcomeActivity();

}
