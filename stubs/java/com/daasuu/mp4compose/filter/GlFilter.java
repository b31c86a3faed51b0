// Plain stand-in for com.daasuu.mp4compose.filter.GlFilter (daasuu Mp4Composer-android, GPU video rendering, not rebuilt):
// the filter handed to Mp4Composer.filter. This one leaves the picture as it is.
package com.daasuu.mp4compose.filter;

public class GlFilter {

    /** The same change as an ffmpeg video filter, or null if the picture stays as it is. */
    public String ffmpeg() {
        return null;
    }
}
