/*
 * Builds each command from the binary path, two fixed flags and the caller's arguments. A new
 * thread reads ffmpeg's merged output line by line, turns its time stamps into progress posts, and
 * turns the exit code into one success or failure post. All callbacks go through a handler on the
 * main looper, and a single shared instance serves every caller.
 */
package com.belberex.socialnetwork.utils.ffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the device's ffmpeg program (system property "ffmpeg.path", default /usr/bin/ffmpeg) on a
 * worker thread and reports the end on the main thread.
 */
public class FFmpeg {

    private static final String TAG = "FFmpeg";
    /**
     * Matches ffmpeg's progress stamps such as time=00:01:02.50, as hours, minutes and seconds
     * with a fraction.
     */
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private static FFmpeg instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    private static String binary() {
        return System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg");
    }

    public boolean isSupported() {
        return new File(binary()).canExecute();
    }

    /**
     * Runs ffmpeg with the given arguments. durationMs (0 if unknown) turns ffmpeg's time stamps
     * into progress.
     */
    public void execute(final List<String> args, final long durationMs, final OnEditorListener listener) {
        new Thread(() -> {
            boolean ok;
            try {
                List<String> command = new ArrayList<>();
                command.add(binary());
                // -y overwrites an existing output without asking; -nostdin keeps ffmpeg from
                // waiting on input that never comes.
                command.add("-y");
                command.add("-nostdin");
                command.addAll(args);
                // ffmpeg writes its log and progress to stderr, so merging it into stdout lets
                // this one reader see both.
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                StringBuilder log = new StringBuilder();
                for (String line; (line = reader.readLine()) != null; ) {
                    log.append(line).append('\n');
                    Matcher m = TIME.matcher(line);
                    if (durationMs > 0 && m.find()) {
                        // Example: time=00:00:05.00 with durationMs 10000 gives 5 * 1000 / 10000 =
                        // 0.5; the cap keeps the value at 1 when stamps run past the probed
                        // length.
                        float done = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Float.parseFloat(m.group(3))) * 1000 / durationMs;
                        handler.post(() -> listener.onProgress(Math.min(1f, done)));
                    }
                }
                // Waited on only after the output has been read to its end; any non-zero exit
                // counts as failure, and the whole log is written out.
                ok = process.waitFor() == 0;
                if (!ok) {
                    Log.e(TAG, log.toString());
                }
            } catch (Exception e) {
                Log.e(TAG, "ffmpeg failed", e);
                ok = false;
            }
            // Copied into a final local because the posted lambda can only capture effectively
            // final values.
            final boolean success = ok;
            handler.post(() -> {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }, TAG).start();
    }
}
