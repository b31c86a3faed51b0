/*
 * Gives Moxy a fresh DiscoverPostView$$State for the search presenter, which buffers commands sent
 * to DiscoverPostView while no view is attached.
 */
package com.belberex.socialnetwork.ui.discovermore.post;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiscoverPostPresenter$$ViewStateProvider extends ViewStateProvider {

    public DiscoverPostPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiscoverPostView$$State();
    }
}
