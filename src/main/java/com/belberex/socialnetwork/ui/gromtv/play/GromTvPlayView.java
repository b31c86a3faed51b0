/*
 * Declares the play screen's view contract, extending BaseListView<EpisodeDto>;
 * GromTvPlayView$$State implements it to queue each call and forward it to attached views.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvPlayView extends BaseListView<EpisodeDto> {
    /**
     * OneExecutionStateStrategy makes a call queued while no view is attached run once on the next
     * view that attaches, then be dropped, rather than repeat on every reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setupAdapter(List<EpisodeCommentDto> commnets);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFollowResponse();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateStatus(Subscriptiondto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setEpisodeList(int nextPage, List<EpisodeDto> episodelist);
}
