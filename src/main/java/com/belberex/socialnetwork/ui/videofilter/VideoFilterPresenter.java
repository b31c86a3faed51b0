/*
 * Presenter for the filter screen. loadData only passes the video path on to the view through its
 * view state.
 */
package com.belberex.socialnetwork.ui.videofilter;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class VideoFilterPresenter extends BasePresenter<VideoFilterView> {

    public VideoFilterPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    public void loadData(String uri){
        getViewState().setVideoUri(uri);
    }

}
