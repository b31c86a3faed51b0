/*
 * Adds dataValid to BaseView; the presenter calls it after validation, and the one-execution
 * strategy delivers it once, even when queued.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromBirthdayView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid();
}
