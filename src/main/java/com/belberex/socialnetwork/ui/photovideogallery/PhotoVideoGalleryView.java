/*
 * Extends BaseView with two calls that each pass a GalleryVideoDto list, one for photos and one
 * for videos; OneExecutionStateStrategy makes Moxy deliver each call once, queuing it while
 * detached.
 */
package com.belberex.socialnetwork.ui.photovideogallery;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PhotoVideoGalleryView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setPhotoAdapter(List<GalleryVideoDto> videos);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoAdapter(List<GalleryVideoDto> videos);
}
