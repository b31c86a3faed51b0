/*
 * Gives Moxy a new command-recording view state for the episode presenter each time getViewState
 * is called.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromTvEpisodeChildFragPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GromTvEpisodeChildFragView$$State();
  }
}
