// Plain stand-in for com.daasuu.mp4compose.filter.GlGrayScaleFilter (daasuu Mp4Composer-android, GPU video rendering, not
// rebuilt): the grey-scale filter. No GPU draws here, so the picture keeps its colours.
package com.daasuu.mp4compose.filter;

public class GlGrayScaleFilter extends GlFilter {
}
