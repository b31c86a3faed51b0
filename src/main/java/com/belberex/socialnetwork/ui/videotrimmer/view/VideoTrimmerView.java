/*
 * Builds in code a full-size VideoView with a translucent bottom panel holding a range label, a
 * start and an end SeekBar, and Cancel and Save buttons. initVideoByURI reads the clip length,
 * sizes both bars to it, selects the whole clip and starts playback, so it has to run before Save
 * can succeed. One change listener serves both bars: it keeps start at or before end, seeks
 * playback to the start and refreshes the label. Save hands the chosen span to EpEditor.trim with
 * a fresh output path and reports start, result or failure to the OnTrimVideoListener.
 */
package com.belberex.socialnetwork.ui.videotrimmer.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.camera.api.helper.CameraHelper;
import com.belberex.socialnetwork.ui.videotrimmer.interfaces.OnTrimVideoListener;
import com.belberex.socialnetwork.utils.videoedit.EpEditor;
import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;

import java.io.File;
import java.util.Locale;

/**
 * Plays the video and lets the user pick the part to keep with a start and an end slider
 * (milliseconds); Save cuts it with ffmpeg into a new file.
 */
public class VideoTrimmerView extends FrameLayout {

    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView range;
    private OnTrimVideoListener listener;
    private Uri videoUri;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.VERTICAL);
        // The color is ARGB: partly transparent black, so the video stays visible behind the
        // controls.
        controls.setBackgroundColor(0x99000000);
        range = new TextView(context);
        range.setTextColor(0xFFFFFFFF);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(R.id.btCancel);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> {
            // Cancel only notifies the listener; playback is not stopped here.
            if (listener != null) listener.cancelAction();
        });
        Button save = new Button(context);
        save.setId(R.id.btSave);
        save.setText(R.string.save);
        save.setOnClickListener(v -> trim());
        buttons.addView(cancel);
        buttons.addView(save);
        controls.addView(range);
        controls.addView(startBar);
        controls.addView(endBar);
        controls.addView(buttons);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The start never passes the end.
                if (seekBar == startBar && progress > endBar.getProgress()) startBar.setProgress(endBar.getProgress());
                // Clamping calls setProgress, which fires this callback again with the clamped
                // value; that pass goes through both checks unchanged. Example: end at 5000, start
                // dragged to 6000 is reset to 5000.
                if (seekBar == endBar && progress < startBar.getProgress()) endBar.setProgress(startBar.getProgress());
                // Only the start bar seeks, so the preview shows the first kept frame; moving the
                // end bar does not move playback.
                if (seekBar == startBar) videoView.seekTo(startBar.getProgress());
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(change);
        endBar.setOnSeekBarChangeListener(change);
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void initVideoByURI(Uri uri) {
        videoUri = uri;
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.getPath());
            // The duration comes back as a millisecond string; a null or non-numeric value throws
            // and leaves duration at 0.
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            // An unreadable video leaves an empty range, which Save reports as an error.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Max is set before progress because SeekBar clamps progress to the current max. Example:
        // a 12500 ms clip gives both bars max 12500 and end progress 12500.
        startBar.setMax(duration);
        endBar.setMax(duration);
        startBar.setProgress(0);
        endBar.setProgress(duration);
        showRange();
        videoView.setVideoURI(uri);
        videoView.start();
    }

    private void showRange() {
        // Example: start 1500 and end 12500 show "1.5 s - 12.5 s"; Locale.US keeps the dot as
        // decimal separator.
        range.setText(String.format(Locale.US, "%.1f s - %.1f s", startBar.getProgress() / 1000f, endBar.getProgress() / 1000f));
    }

    private void trim() {
        // Without a listener Save does nothing, not even an error.
        if (listener == null) {
            return;
        }
        // Equal bar positions count as an empty span and are rejected like a missing video.
        if (videoUri == null || endBar.getProgress() <= startBar.getProgress()) {
            listener.onTrimError();
            return;
        }
        listener.onTrimStarted();
        videoView.pause();
        // The output path is fixed before the call so onSuccess can build the result from the same
        // file.
        final String out = CameraHelper.getVideoFilePath(getContext());
        EpEditor.trim(getContext(), videoUri.getPath(), startBar.getProgress(), endBar.getProgress(), out, new OnEditorListener() {
            @Override
            public void onSuccess() {
                listener.getResult(Uri.fromFile(new File(out)));
            }

            @Override
            public void onFailure() {
                listener.onTrimError();
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }
}
