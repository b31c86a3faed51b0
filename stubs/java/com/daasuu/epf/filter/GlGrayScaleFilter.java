// Plain stand-in for com.daasuu.epf.filter.GlGrayScaleFilter (daasuu EPlayer, GPU video rendering, not
// rebuilt): the grey-scale filter. No GPU draws here, so the picture keeps its colours.
package com.daasuu.epf.filter;

public class GlGrayScaleFilter extends GlFilter {
}
