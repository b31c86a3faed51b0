/*
 * Gives Moxy a new GromTvEpisodeFragView$$State each time a view state is requested for
 * GromTvEpisodeFragPresenter.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromTvEpisodeFragPresenter$$ViewStateProvider extends ViewStateProvider {
    public GromTvEpisodeFragPresenter$$ViewStateProvider() {
        super();
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromTvEpisodeFragView$$State();
    }
}
