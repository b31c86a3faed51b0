/*
 * Gives Moxy a new DoodleView$$State on each call, the view state that DoodlePresenter's view
 * commands go through.
 */
package com.belberex.socialnetwork.ui.overlay;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DoodlePresenter$$ViewStateProvider extends ViewStateProvider {

    public DoodlePresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoodleView$$State();
    }
}
