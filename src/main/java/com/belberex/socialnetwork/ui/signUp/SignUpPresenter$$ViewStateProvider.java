/*
 * Supplies the sign-up presenter's view state, a fresh SignUpView$$State on each call.
 */
package com.belberex.socialnetwork.ui.signUp;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignUpPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SignUpView$$State();
    }
}
