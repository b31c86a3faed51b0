/*
 * Gives Moxy a fresh StartFollowingView$$State each time StartFollowingPresenter needs a view
 * state.
 */
package com.belberex.socialnetwork.ui.start_following;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StartFollowingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartFollowingView$$State();
    }

}
