/*
 * Adds two callbacks to the base view contract: dataValid receives the saved profile and
 * showErrorDialog reports a rejected name.
 */
package com.belberex.socialnetwork.ui.profile;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChangeUserNameView extends BaseView {

    /**
     * With the one-execution strategy, a call made while detached is delivered once on the next
     * attach and never again after that.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid(ProfileDto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String message);
}
