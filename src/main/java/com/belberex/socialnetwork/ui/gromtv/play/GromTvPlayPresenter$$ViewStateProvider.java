/*
 * Returns a new GromTvPlayView$$State instance on every getViewState call, so no view-state object
 * is shared between calls.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromTvPlayPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromTvPlayView$$State();
    }
}
