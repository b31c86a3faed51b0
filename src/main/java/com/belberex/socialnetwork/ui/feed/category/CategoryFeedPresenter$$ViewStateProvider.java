/*
 * Gives Moxy the view state for this presenter: each getViewState call builds a new
 * CategoryFeedView$$State instance.
 */
package com.belberex.socialnetwork.ui.feed.category;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CategoryFeedPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoryFeedView$$State();
    }
}
