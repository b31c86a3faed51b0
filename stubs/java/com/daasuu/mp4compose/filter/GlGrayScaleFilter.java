// Plain stand-in for com.daasuu.mp4compose.filter.GlGrayScaleFilter (daasuu Mp4Composer-android, GPU video rendering, not
// rebuilt): the grey-scale filter, drawn by ffmpeg.
package com.daasuu.mp4compose.filter;

public class GlGrayScaleFilter extends GlFilter {

    @Override
    public String ffmpeg() {
        return "hue=s=0";
    }
}
