/*
 * Supplies a new VideoTrimmingView$$State on each request, giving the presenter its command queue.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VideoTrimmingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VideoTrimmingView$$State();
    }
}
