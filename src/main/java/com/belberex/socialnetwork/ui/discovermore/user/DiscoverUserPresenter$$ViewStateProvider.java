/*
 * Gives Moxy the view state for DiscoverUserPresenter, returning a new DiscoverUserView$$State on
 * each call.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiscoverUserPresenter$$ViewStateProvider extends ViewStateProvider {
    public DiscoverUserPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new DiscoverUserView$$State();
    }
}
