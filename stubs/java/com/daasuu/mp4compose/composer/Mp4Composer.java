// Plain stand-in for com.daasuu.mp4compose.composer.Mp4Composer (daasuu Mp4Composer-android, GPU video
// rendering, not rebuilt): writes the output with the filter drawn by the machine's ffmpeg program
// (property "ffmpeg.path"), or as a copy of the input video when the filter changes nothing, on a worker
// thread, and reports progress and the end to the listener on the main thread.
package com.daasuu.mp4compose.composer;

import android.os.Handler;
import android.os.Looper;

import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private GlFilter filter;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    private void compose() {
        File src = new File(srcPath);
        File dest = new File(destPath);
        // A filter is drawn only when it gives an ffmpeg expression; a plain GlFilter gives null
        // and falls through to the copy.
        if (filter != null && filter.ffmpeg() != null) {
            draw(dest);
            return;
        }
        // With no drawing filter, the stub copies the file byte for byte and reports progress as
        // the share of bytes copied, unlike the library, which decodes and re-encodes the video.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            long total = Math.max(1, src.length());
            long done = 0;
            byte[] buffer = new byte[256 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                final double progress = (double) done / total;
                report(() -> listener.onProgress(progress));
            }
        } catch (IOException e) {
            dest.delete();
            report(() -> listener.onFailed(e));
            return;
        }
        report(() -> listener.onCompleted());
    }

    private void draw(File dest) {
        try {
            Process ffmpeg = new ProcessBuilder(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"), "-y", "-nostdin", "-i", srcPath,
                    "-vf", filter.ffmpeg(), "-pix_fmt", "yuv420p", "-c:a", "copy", destPath).redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
            if (ffmpeg.waitFor() != 0) throw new IOException("ffmpeg failed");
        } catch (IOException | InterruptedException e) {
            dest.delete();
            report(() -> listener.onFailed(e));
            return;
        }
        report(() -> listener.onCompleted());
    }

    private void report(Runnable event) {
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(event);
    }
}
