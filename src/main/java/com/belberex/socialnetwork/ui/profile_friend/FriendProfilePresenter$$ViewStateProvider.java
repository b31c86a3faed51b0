/*
 * Supplies Moxy with the view state for FriendProfilePresenter; each call returns a new, empty
 * FriendProfileView$$State.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FriendProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FriendProfileView$$State();
    }
}
