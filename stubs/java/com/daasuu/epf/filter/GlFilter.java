// Plain stand-in for com.daasuu.epf.filter.GlFilter (daasuu EPlayer, GPU video rendering, not rebuilt):
// the filter handed to EPlayerView.setGlFilter. This one leaves the picture as it is.
package com.daasuu.epf.filter;

public class GlFilter {
}
