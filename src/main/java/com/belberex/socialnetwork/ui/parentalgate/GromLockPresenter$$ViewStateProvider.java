/*
 * Gives each GromLockPresenter a fresh GromLockView$$State, through which all its view calls pass.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromLockPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState () {
        return new GromLockView$$State ();
    }
}
