// Plain stand-in for com.daasuu.mp4compose.filter.GlToneCurveFilter (daasuu Mp4Composer-android, GPU video rendering, not
// rebuilt): a colour filter read from a tone-curve (.acv) file. It takes the file in; no GPU draws here,
// so the curve is not applied to the picture.
package com.daasuu.mp4compose.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GlToneCurveFilter extends GlFilter {

    final byte[] curve;

    public GlToneCurveFilter(InputStream input) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = input.read(buffer)) != -1; )
                bytes.write(buffer, 0, n);
            input.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not read the tone curve", e);
        }
        curve = bytes.toByteArray();
    }
}
