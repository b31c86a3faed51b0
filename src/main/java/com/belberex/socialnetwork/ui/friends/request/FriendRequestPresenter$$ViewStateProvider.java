/*
 * Supplies Moxy with a FriendRequestView$$State, a new one on each call, as the presenter's view
 * state.
 */
package com.belberex.socialnetwork.ui.friends.request;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FriendRequestPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FriendRequestView$$State();
    }
}
