/*
 * Declares the camera screen's view callbacks beyond those from BaseView: video and image paths
 * for trimming, mask, filter and music lists, selection indexes, and a downloaded Music item. All
 * seven are marked OneExecutionStateStrategy, so a call made while no view is attached is
 * delivered once on reattach.
 */
package com.belberex.socialnetwork.ui.camera;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.mask.CameraAudio;
import com.belberex.socialnetwork.network.response.mask.FilterCategory;
import com.belberex.socialnetwork.network.response.mask.Mask;
import com.belberex.socialnetwork.network.response.mask.Music;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CustomCameraView extends BaseView {

    /**
     * Changing an annotation here changes how calls are queued. The state class mirrors these
     * annotations by passing OneExecutionStateStrategy to each command.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void gotoTrimming(String videopath, String imagePath);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onMaskListLoaded(List<Mask> maskList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onMaskLoaded(int maskListTabselected);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onFilterLoaded(List<FilterCategory> data);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onCameraFilterLoaded(int selectedIndex);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onMusicLoaded(List<CameraAudio> data);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onMusicDownloaded(Music musicitem);
}
