/*
 * Gives each GromTvPresenter a new GromTvView$$State as its view state.
 */
package com.belberex.socialnetwork.ui.gromtv;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromTvPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromTvView$$State();
    }
}
