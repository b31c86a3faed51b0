/*
 * Gives Moxy a fresh DiscoverPostView$$State for the category presenter, so its view commands use
 * the same state class as the search presenter.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiscoverCategoryPostPresenter$$ViewStateProvider extends ViewStateProvider {

    public DiscoverCategoryPostPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiscoverPostView$$State();
    }
}
