/*
 * Adds the confirmation dialog call to the BaseView methods, marked to run once and not be
 * replayed after delivery.
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ForgotPasswordView extends BaseView{
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showConfirmationDialog();

}
