/*
 * Supplies Moxy with a new VideoPreviewView$$State each time a view state is requested for
 * VideoPreviewPresenter.
 */
package com.belberex.socialnetwork.ui.video_preview;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VideoPreviewPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new VideoPreviewView$$State();
    }
}
