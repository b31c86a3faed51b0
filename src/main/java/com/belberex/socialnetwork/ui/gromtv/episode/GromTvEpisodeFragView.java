/*
 * Declares the episode list screen's view contract: the inherited list operations over EpisodeDto
 * plus an adapter setup call delivered with one-shot queuing.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvEpisodeFragView extends BaseListView<EpisodeDto> {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setupAdapter();
}
