/*
 * Gives Moxy a new SearchFeedView$$State, the view state that SearchFeedPresenter sends its view
 * commands through.
 */
package com.belberex.socialnetwork.ui.feed.search;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchFeedPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchFeedView$$State();
    }
}
