/*
 * Each method turns its inputs into an ffmpeg argument list and hands it to the shared FFmpeg
 * runner. Along with the list goes an expected length in milliseconds for progress, either read
 * from the file by durationOf or taken from the cut. The methods that re-encode share one H.264
 * setting list, while merge and music copy the video stream as it is.
 */
package com.belberex.socialnetwork.utils.videoedit;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.belberex.socialnetwork.utils.ffmpeg.FFmpeg;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Video edits run through ffmpeg. Every call ends in exactly one onSuccess or onFailure, on the
 * main thread.
 */
public class EpEditor {

    public static class OutputOption {
        public final String outPath;
        /**
         * Frames per second of the output; 0 keeps the input's rate.
         */
        public int frameRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * ultrafast favours encoding speed over file size; yuv420p is the pixel format common players
     * decode.
     */
    private static final List<String> VIDEO_CODEC = Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p");

    /**
     * Applies the edits of epVideo (rotation, crop, drawn image); mute drops the sound.
     */
    public static void exec(Context context, EpVideo epVideo, boolean mute, OutputOption outputOption, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", epVideo.getVideoPath()));
        // "null" is ffmpeg's pass-through filter, so the graph still has a filter between its
        // labels when there are no edits.
        String chain = epVideo.getFilters().isEmpty() ? "null" : TextUtils.join(",", epVideo.getFilters());
        String graph;
        if (epVideo.getDrawPath() != null) {
            args.addAll(Arrays.asList("-i", epVideo.getDrawPath()));
            // scale2ref sizes the drawn image [1:v] to the edited video [v0], and the scaled image
            // is then laid over it at the top-left corner.
            graph = "[0:v]" + chain + "[v0];[1:v][v0]scale2ref[ov][v1];[v1][ov]overlay=0:0[vout]";
        } else {
            graph = "[0:v]" + chain + "[vout]";
        }
        args.addAll(Arrays.asList("-filter_complex", graph, "-map", "[vout]"));
        if (mute) {
            args.add("-an");
        } else {
            // The "?" makes the sound mapping optional, so a video without sound still converts.
            args.addAll(Arrays.asList("-map", "0:a?", "-c:a", "aac"));
        }
        if (outputOption.frameRate > 0) {
            args.addAll(Arrays.asList("-r", String.valueOf(outputOption.frameRate)));
        }
        args.addAll(VIDEO_CODEC);
        args.add(outputOption.outPath);
        FFmpeg.getInstance(context).execute(args, durationOf(epVideo.getVideoPath()), listener);
    }

    /**
     * Cuts the video into <files>/<folderName>/split000.mp4, split001.mp4, ... : one piece per
     * started second plus one, of equal length, as Utils.getCoverBitmapList counts its frames.
     */
    public static void splitVideo(Context context, String videoPath, String folderName, OnEditorListener listener) {
        File folder = new File(context.getExternalFilesDir(null), folderName);
        folder.mkdirs();
        long duration = durationOf(videoPath);
        // Example: 4500 ms gives 4 whole seconds, so 5 pieces of 4.5 / 5 = 0.9 s; an unknown
        // length gives 1 s pieces. Locale.US below keeps a dot as the decimal sign.
        double piece = duration > 0 ? duration / 1000.0 / (duration / 1000 + 1) : 1;
        String seconds = String.format(java.util.Locale.US, "%.3f", piece);
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoPath, "-an",
                "-force_key_frames", "expr:gte(t,n_forced*" + seconds + ")"));
        args.addAll(VIDEO_CODEC);
        args.addAll(Arrays.asList("-f", "segment", "-segment_time", seconds, "-reset_timestamps", "1",
                new File(folder, "split%03d.mp4").getAbsolutePath()));
        FFmpeg.getInstance(context).execute(args, duration, listener);
    }

    /**
     * Keeps the part from startMs to endMs.
     */
    public static void trim(Context context, String videoPath, long startMs, long endMs, String outPath, OnEditorListener listener) {
        // -ss before -i seeks in the input; for example 1500 to 4000 ms gives "-ss 1.5" and "-t
        // 2.5". Progress uses the length of the cut, since ffmpeg's stamps start at the cut.
        List<String> args = new ArrayList<>(Arrays.asList("-ss", String.valueOf(startMs / 1000.0), "-i", videoPath,
                "-t", String.valueOf((endMs - startMs) / 1000.0)));
        args.addAll(VIDEO_CODEC);
        args.addAll(Arrays.asList("-c:a", "aac", outPath));
        FFmpeg.getInstance(context).execute(args, endMs - startMs, listener);
    }

    /**
     * Joins recorded pieces of the same format, in order.
     */
    public static void merge(Context context, List<String> videoPaths, String outPath, OnEditorListener listener) {
        // The input list for ffmpeg's concat reader is written beside the output, as outPath plus
        // ".txt".
        File list = new File(outPath + ".txt");
        try (FileWriter writer = new FileWriter(list)) {
            for (String path : videoPaths) {
                // A quote inside a path is written as close quote, escaped quote, open quote, so
                // the list reads the path unchanged.
                writer.write("file '" + path.replace("'", "'\\''") + "'\n");
            }
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        // -safe 0 lets the list hold absolute paths, and -c copy joins without re-encoding, which
        // needs matching formats; a length of 0 means no progress is reported.
        FFmpeg.getInstance(context).execute(Arrays.asList("-f", "concat", "-safe", "0", "-i", list.getAbsolutePath(),
                "-c", "copy", outPath), 0, listener);
    }

    /**
     * Replaces the sound of the video with the music, cut to the video's length.
     */
    public static void music(Context context, String videoPath, String musicPath, String outPath, OnEditorListener listener) {
        // apad extends the music with silence and -shortest ends the output with the video, so the
        // result has the video's length whether the music is longer or shorter.
        FFmpeg.getInstance(context).execute(Arrays.asList("-i", videoPath, "-i", musicPath, "-map", "0:v", "-map", "1:a",
                "-c:v", "copy", "-af", "apad", "-c:a", "aac", "-shortest", outPath), durationOf(videoPath), listener);
    }

    private static long durationOf(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Any failure reading the metadata gives 0, the value FFmpeg takes as an unknown
            // length.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
