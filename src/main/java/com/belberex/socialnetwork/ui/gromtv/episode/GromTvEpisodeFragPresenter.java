/*
 * Fetches one channel's episodes page by page. BaseListPresenter drives the paging and hands
 * results to the view, and this class supplies only the request for each page.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import io.reactivex.Observable;

import java.util.List;

/*presenter yangi episode larni boshqaradigan klass*/
public class GromTvEpisodeFragPresenter extends BaseListPresenter<EpisodeDto, GromTvEpisodeFragView> {

    /**
     * Set once in the constructor and sent with every page request.
     */
    private long channelid;

    public GromTvEpisodeFragPresenter(ComponentBridge cb, long channelid) {
        super(cb);
        this.channelid = channelid;
    }

    @Override
    protected Observable<BaseResponse<List<EpisodeDto>>> getObservable() {
        // The page number comes from the base class's getCurrentPage at the moment of the call, so
        // the page that is fetched follows whatever page counter the base class keeps.
        return getComponentBridge().getIDataModel().getEpisodes(getCurrentPage(), channelid);
    }
}
