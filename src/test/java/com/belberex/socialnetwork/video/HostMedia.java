/*
 * Robolectric shadow for MediaMetadataRetriever that answers from real files by running the host's
 * ffprobe and ffmpeg. setDataSource must come first: it stores the path every later call reads.
 * Metadata and frames are fetched anew on each call, and any failure to run a tool gives empty
 * output, which becomes null results.
 */
package com.belberex.socialnetwork.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's media framework for the tests: Robolectric has none, so MediaMetadataRetriever reads
 * real files with the machine's ffprobe and ffmpeg.
 */
@Implements(MediaMetadataRetriever.class)
public class HostMedia {

    private String path;

    @Implementation
    protected void setDataSource(String source) {
        // A file: URI is reduced to its path; any other string is used as is, so a content: URI
        // fails the check below.
        path = source.startsWith("file:") ? Uri.parse(source).getPath() : source;
        if (!new File(path).isFile()) throw new IllegalArgumentException("no file " + source);
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        setDataSource(uri.toString());
    }

    @Implementation
    protected String extractMetadata(int key) {
        Map<String, String> info = new HashMap<>();
        // Asks ffprobe for the first video stream's width and height and the container's duration,
        // printed as key=value lines.
        for (String line : new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=duration", "-of", "default=nw=1", path)).split("\n")) {
            String[] kv = line.trim().split("=", 2);
            // Splits at the first '=' only, and lines without one are skipped.
            if (kv.length == 2) info.put(kv[0], kv[1]);
        }
        switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                // Seconds to milliseconds, rounded: "2.000000" gives "2000".
                return info.containsKey("duration") ? String.valueOf(Math.round(Double.parseDouble(info.get("duration")) * 1000)) : null;
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return info.get("width");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return info.get("height");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION:
                // Rotation is always reported as 0.
                return "0";
            default:
                return null;
        }
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        // The time is clamped to 0 and given in seconds, e.g. 500000 becomes "0.5"; ffmpeg writes
        // one PNG frame to stdout, and the option argument is not used.
        byte[] png = run("ffmpeg", "-v", "error", "-ss", String.valueOf(Math.max(0, timeUs) / 1e6), "-i", path,
                "-frames:v", "1", "-f", "image2pipe", "-vcodec", "png", "-");
        // No output, as when the tool fails, gives a null frame.
        return png.length == 0 ? null : BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Implementation
    protected Bitmap getFrameAtTime(long timeUs) {
        return getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    @Implementation
    protected Bitmap getFrameAtTime() {
        return getFrameAtTime(0);
    }

    @Implementation
    protected void release() {
    }

    private static byte[] run(String... command) {
        try {
            // Stderr is discarded so only stdout is collected.
            Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = p.getInputStream()) {
                byte[] buf = new byte[8192];
                // Reads until end of stream before waiting for the process.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            p.waitFor();
            return out.toByteArray();
        } catch (Exception e) {
            // Any failure to start, read or wait yields an empty array.
            return new byte[0];
        }
    }
}
