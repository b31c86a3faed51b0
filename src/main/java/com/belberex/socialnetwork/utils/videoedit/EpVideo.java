package com.belberex.socialnetwork.utils.videoedit;

import java.util.ArrayList;
import java.util.List;

/**
 * One input video and the edits to apply to it; EpEditor turns them into ffmpeg filters.
 */
public class EpVideo {

    private final String videoPath;
    private final List<String> filters = new ArrayList<>();
    private String drawPath;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Turns the picture clockwise by a multiple of 90 degrees, and mirrors it if asked.
     */
    public EpVideo rotation(int rotation, boolean isFlip) {
        int turns = ((rotation / 90) % 4 + 4) % 4;
        for (int i = 0; i < turns; i++) {
            filters.add("transpose=1");
        }
        if (isFlip) {
            filters.add("hflip");
        }
        return this;
    }

    /**
     * Keeps the rectangle from (left, top) to (right, bottom), in video pixels. Sizes are made even
     * for the encoder.
     */
    public EpVideo crop(int right, int bottom, int left, int top) {
        int width = Math.max(2, (right - left) & ~1);
        int height = Math.max(2, (bottom - top) & ~1);
        filters.add("crop=" + width + ":" + height + ":" + left + ":" + top);
        return this;
    }

    /**
     * Draws an image (PNG with transparency) over the whole picture, scaled to its size.
     */
    public EpVideo addDraw(String imagePath) {
        drawPath = imagePath;
        return this;
    }

    List<String> getFilters() {
        return filters;
    }

    String getDrawPath() {
        return drawPath;
    }
}
