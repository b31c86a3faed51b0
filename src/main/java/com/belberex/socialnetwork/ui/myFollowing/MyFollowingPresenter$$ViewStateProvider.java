/*
 * Hands Moxy a new MyFollowingView$$State on each call, used as MyFollowingPresenter's view state.
 */
package com.belberex.socialnetwork.ui.myFollowing;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyFollowingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyFollowingView$$State();
    }
}
