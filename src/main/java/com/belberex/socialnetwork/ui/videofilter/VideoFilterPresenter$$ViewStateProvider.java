/*
 * Gives moxy the view state for VideoFilterPresenter, a new VideoFilterView$$State on each call.
 */
package com.belberex.socialnetwork.ui.videofilter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VideoFilterPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VideoFilterView$$State();
    }
}
