/*
 * Narrows the discover-post list to one category. It keeps the category id, name and search text,
 * and passes them with the current page into the data model request. The inherited list logic
 * pages through that request.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.search_discovery.DiscoveryModel;

import io.reactivex.Observable;

import java.util.List;

public class DiscoverCategoryPostPresenter extends DiscoverPostPresenter {

    private long categoriId;
    private String searchQuery;
    private String categotyName;

    /**
     * The search text also goes to the parent, so both copies start out equal. The fragment passes
     * null here.
     */
    public DiscoverCategoryPostPresenter(ComponentBridge componentBridge, long categoryid, String categoryname, String search) {
        super(componentBridge, search);
        this.categoriId = categoryid;
        this.categotyName = categoryname;
        this.searchQuery = search;
    }


    @Override
    protected Observable<BaseResponse<List<DiscoveryModel>>> getObservable() {
        // The page number comes from the base list presenter, so each loadMore call requests the
        // next slice for the same category.
        return getComponentBridge().getIDataModel().getDiscoverMoreCategoryPostSearch(getCurrentPage(),categoriId,categotyName,searchQuery);
    }

}
