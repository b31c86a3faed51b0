/*
 * Declares the channel screen's view: the episode list contract from BaseListView plus
 * setChannelData and onFollowResponse, both marked OneExecutionStateStrategy so that a queued call
 * is replayed once.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.gromtv.ChannelDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvChannelView extends BaseListView<EpisodeDto> {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChannelData(ChannelDto channelData);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFollowResponse();



}
