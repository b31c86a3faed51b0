/*
 * Supplies a new GromTvSeasonView$$State on each call. The presenter's getViewState() calls go
 * through this object, which forwards them to attached views.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
  * Class that provides view state for {@link com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonPresenter}.
  */
public class GromTvSeasonPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonView$$State();
    }

}
