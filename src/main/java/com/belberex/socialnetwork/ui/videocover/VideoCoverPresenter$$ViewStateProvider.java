/*
 * Gives Moxy a new VideoCoverView$$State each time a view state is requested for
 * VideoCoverPresenter.
 */
package com.belberex.socialnetwork.ui.videocover;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VideoCoverPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VideoCoverView$$State();
    }

}
