// Plain stand-in for com.daasuu.mp4compose.filter.GlToneCurveFilter (daasuu Mp4Composer-android, GPU video rendering, not
// rebuilt): a colour filter made from a tone-curve (.acv) file. No GPU draws here, so the curve is not
// read; the stream is closed.
package com.daasuu.mp4compose.filter;

import java.io.IOException;
import java.io.InputStream;

public class GlToneCurveFilter extends GlFilter {

    public GlToneCurveFilter(InputStream input) {
        try {
            input.close();
        } catch (IOException ignored) {
        }
    }
}
