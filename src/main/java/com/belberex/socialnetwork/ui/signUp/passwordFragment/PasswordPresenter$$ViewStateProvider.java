/*
 * Supplies a new PasswordView$$State, the command queue Moxy places between PasswordPresenter and
 * its views.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasswordView$$State();
    }
}
