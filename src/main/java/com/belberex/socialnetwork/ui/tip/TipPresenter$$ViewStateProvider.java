/*
 * Gives Moxy a fresh TipView$$State, the command queue that sits between TipPresenter and its
 * view.
 */
package com.belberex.socialnetwork.ui.tip;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TipPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TipView$$State();
    }
}
