/*
 * Gives Moxy a new DiscoverChannelView$$State whenever DiscoverChannelPresenter needs a view
 * state.
 */
package com.belberex.socialnetwork.ui.discovermore.channel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DiscoverChannelPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DiscoverChannelView$$State();
    }
}
