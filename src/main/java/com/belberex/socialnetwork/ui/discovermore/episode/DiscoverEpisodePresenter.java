/*
 * Presenter for the episode search list; apart from its constructor it only supplies the request,
 * and paging, refresh and view updates come from BaseListPresenter.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import io.reactivex.Observable;

import java.util.List;

public class DiscoverEpisodePresenter extends BaseListPresenter<DiscoveryModel, DiscoverEpisodeView> {

    public DiscoverEpisodePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Reads the page and the query when called, so one method serves the first search, each
     * further page and a refresh. It depends on the data model from the ComponentBridge passed to
     * the constructor.
     */
    @Override
    protected Observable<BaseResponse<List<DiscoveryModel>>> getObservable() {
        return getComponentBridge()
                .getIDataModel()
                .getDiscoverMoreEpisodeSearch(getCurrentPage(), getQuery());
    }
}
