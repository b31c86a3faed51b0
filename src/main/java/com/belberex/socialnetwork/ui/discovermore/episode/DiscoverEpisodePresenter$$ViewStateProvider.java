/*
 * Gives the MVP library a fresh command-queue view state for each DiscoverEpisodePresenter.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiscoverEpisodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiscoverEpisodeView$$State();
    }
}
