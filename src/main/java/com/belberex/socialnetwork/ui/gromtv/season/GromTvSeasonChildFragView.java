/*
 * Declares the season list view. It takes BaseListView's list operations for SeasonDto items and
 * adds setupAdapter, which is delivered once for each call.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.gromtv.SeasonDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvSeasonChildFragView extends BaseListView<SeasonDto> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setupAdapter();
}
