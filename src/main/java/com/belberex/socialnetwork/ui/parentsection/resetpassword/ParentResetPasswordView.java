/*
 * Adds two screen-specific callbacks to BaseView. Both use OneExecutionStateStrategy, so each call
 * is delivered once and is not replayed when the activity is recreated.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentResetPasswordView extends BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onPasswordUpdate(String message);
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setParentProfile(ParentProfile data);
}
