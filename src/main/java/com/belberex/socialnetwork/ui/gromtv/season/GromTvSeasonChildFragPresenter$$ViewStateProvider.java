/*
 * Gives Moxy the view state for the season child presenter, building a new
 * GromTvSeasonChildFragView$$State on each call.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromTvSeasonChildFragPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromTvSeasonChildFragView$$State();
    }
}
