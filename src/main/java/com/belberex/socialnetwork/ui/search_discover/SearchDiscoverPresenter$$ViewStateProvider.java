/*
 * Moxy view-state provider for the search screen: each getViewState call builds a new
 * SearchDiscoverView$$State instance.
 */
package com.belberex.socialnetwork.ui.search_discover;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchDiscoverPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchDiscoverView$$State();
    }

}
