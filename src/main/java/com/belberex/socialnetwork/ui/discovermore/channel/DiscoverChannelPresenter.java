/*
 * Presenter for the channel search list. The search, loadMore and refresh calls the fragment makes
 * are inherited from BaseListPresenter. This class supplies only the request for one page of
 * results.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import io.reactivex.Observable;

import java.util.List;

public class DiscoverChannelPresenter extends BaseListPresenter<DiscoveryModel, DiscoverChannelView> {

    public DiscoverChannelPresenter(ComponentBridge bridge) {
        super(bridge);
    }

    @Override
    protected Observable<BaseResponse<List<DiscoveryModel>>> getObservable() {
        // The current page and the query are read when the Observable is built, so each request
        // uses whatever values the base class holds at that moment.
        return getComponentBridge().getIDataModel().getDiscoverMoreChannelSearch(getCurrentPage(), getQuery());
    }
}
