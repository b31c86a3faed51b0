/*
 * Declares the episode list screen: the base list view's methods plus setupAdapter, which Moxy
 * runs once per call, holding it until a view attaches.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvEpisodeChildFragView extends BaseListView<EpisodeDto> {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setupAdapter();
}
