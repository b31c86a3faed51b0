/*
 * Returns a new GalleryVideoView$$State on every call, which Moxy uses as GalleryVideoPresenter's
 * view state.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GalleryVideoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryVideoView$$State();
    }
}
