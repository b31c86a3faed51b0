/*
 * Supplies FindFriendsPresenterNew with its view state by returning a new
 * FindFriendsViewNew$$State on each getViewState call.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FindFriendsPresenterNew$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FindFriendsViewNew$$State();
    }

}
