/*
 * Defines the gallery video view on top of BaseView and adds setAdapter, which passes a list of
 * GalleryVideoDto items under one-execution state handling.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.ui.camera.gallery.GalleryVideoDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GalleryVideoView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAdapter(List<GalleryVideoDto> videos);
}
