/*
 * View contract for the channel list. On top of BaseView it adds setupAdapter and setDataNotFound,
 * both under OneExecutionStateStrategy, so Moxy delivers each call once and does not replay it
 * after a reattach.
 */
package com.belberex.socialnetwork.ui.gromtv;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvChildFragView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setupAdapter(int page, List<ChannelDto> contentItems);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setDataNotFound();
}
