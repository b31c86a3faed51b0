/*
 * Gives Moxy a new ForgotPasswordView$$State each time it asks for a view state, which the
 * presenter then reaches through getViewState().
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ForgotPasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    public ForgotPasswordPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotPasswordView$$State();
    }
}
