// Plain stand-in for com.daasuu.mp4compose.filter.GlToneCurveFilter (daasuu Mp4Composer-android, GPU video rendering, not
// rebuilt): a colour filter made from a tone-curve (.acv) file, drawn by ffmpeg from a copy of the file;
// the stream is closed.
package com.daasuu.mp4compose.filter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class GlToneCurveFilter extends GlFilter {

    private String curve;

    public GlToneCurveFilter(InputStream input) {
        try (InputStream in = input) {
            File file = File.createTempFile("curve", ".acv");
            file.deleteOnExit();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            curve = "curves=psfile=" + file.getPath();
        } catch (IOException ignored) {
        }
    }

    @Override
    public String ffmpeg() {
        return curve;
    }
}
