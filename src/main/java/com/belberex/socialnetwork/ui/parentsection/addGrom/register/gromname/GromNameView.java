/*
 * Contract between GromNamePresenter and its screen, adding dataValid to BaseView's calls; each
 * view gets it once, and it is not replayed afterward.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromNameView extends BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void dataValid();
}
