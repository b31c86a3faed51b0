/*
 * Declares the calls the video preview screen accepts in addition to BaseView: setting a video
 * URI, sending a scan broadcast, showing success, setting cover images, receiving drafts and
 * adding a GIF sticker. Each method is marked OneExecutionStateStrategy, so a call made while
 * detached is delivered once on the next attach.
 */
package com.belberex.socialnetwork.ui.video_preview;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.post.PostDto;

import java.io.File;
import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface VideoPreviewView extends BaseView {


    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoUri(String videoUri);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sendScanBroadcast(File outputFile);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSuccessDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCoverImagePath(String coverImagePath);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCoverImagePathoverlaytest(String coverImagePath);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void getDraftByid(List<PostDto> drafts);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void addGifSticker(File filePath);
}
