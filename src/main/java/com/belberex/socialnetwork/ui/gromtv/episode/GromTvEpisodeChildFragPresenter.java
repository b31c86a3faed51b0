/*
 * Supplies one channel's paged episode list to the shared list presenter. Each request pairs the
 * channel id fixed at construction with the base class's current page.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import io.reactivex.Observable;

import java.util.List;

public class GromTvEpisodeChildFragPresenter extends BaseListPresenter<EpisodeDto, GromTvEpisodeChildFragView> {

    private long channelid;

    public GromTvEpisodeChildFragPresenter(ComponentBridge componentBridge, long channelid) {
        super(componentBridge);
        this.channelid = channelid;
    }

    @Override
    protected Observable<BaseResponse<List<EpisodeDto>>> getObservable() {
        // The page is read when each request is built, so it reflects whatever getCurrentPage
        // returns at that moment.
        return getComponentBridge().getIDataModel().getEpisodes(getCurrentPage(), channelid);
    }
}
