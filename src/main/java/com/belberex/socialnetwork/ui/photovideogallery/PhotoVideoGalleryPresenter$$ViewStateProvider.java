/*
 * Supplies Moxy with a new PhotoVideoGalleryView$$State on each call, and the presenter's
 * getViewState commands go through it.
 */
package com.belberex.socialnetwork.ui.photovideogallery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PhotoVideoGalleryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhotoVideoGalleryView$$State();
    }
}
