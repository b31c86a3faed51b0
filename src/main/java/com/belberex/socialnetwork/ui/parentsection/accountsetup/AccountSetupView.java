/*
 * Declares the account-setup screen's three step-completion callbacks on top of the shared calls
 * inherited from BaseView.
 */
package com.belberex.socialnetwork.ui.parentsection.accountsetup;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AccountSetupView extends BaseView {

    /**
     * Each callback is delivered once and then dropped from the view state.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onBithdayAdded(long birthdate);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onNameAdded();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onOptionalDataAdded();

}
