/*
 * Declares the season screen's view contract: on top of BaseView it adds calls to fill the episode
 * list and show season details, each queued for exactly one execution.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvSeasonView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setupAdapter(List<EpisodeDto> episodeDtos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSeasonData(SeasonDto seasonData);
}
