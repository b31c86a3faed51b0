/*
 * Loads discover posts for a free-text query, page by page. BaseListPresenter drives paging and
 * calls getObservable for each page.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import io.reactivex.Observable;

import java.util.List;

public class DiscoverPostPresenter extends BaseListPresenter<DiscoveryModel, DiscoverPostView> {

    private String searchQuery;

    public DiscoverPostPresenter(ComponentBridge componentBridge, String search) {
        super(componentBridge);
        this.searchQuery = search;
    }

    @Override
    protected Observable<BaseResponse<List<DiscoveryModel>>> getObservable() {
        // Each call reads the current page from the base presenter, so repeated loads fetch
        // successive pages for the same stored query.
        return getComponentBridge().getIDataModel().getDiscoverMorePostSearch(getCurrentPage(), searchQuery);
    }

}
