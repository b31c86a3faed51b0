/*
 * Presenter for the trimming screen; it passes the ComponentBridge to BasePresenter, and loadData
 * pushes a URI through the view state.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class VideoTrimmingPresenter extends BasePresenter<VideoTrimmingView> {

    public VideoTrimmingPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void loadData(String uri) {
        getViewState().setVideoUri(uri);
    }
}
