package com.belberex.socialnetwork.video;

import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.camera.BrareLioFragement;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 8.1: recording on the AR camera, in pieces, with masks from the server.
 */
public class CameraJobsTest extends VideoTestBase {

    private void recordPiece(int pieces) throws InterruptedException {
        click(R.id.recordButton);
        click(R.id.recordButton);
        waitFor("piece " + pieces, () -> main.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.timer).toString() != null
                && ((android.widget.TextView) main.findViewById(R.id.timer)).getText().toString().equals(String.format(java.util.Locale.US, "%.1f s", pieces * 0.5f)));
    }

    @Test
    public void recordsPiecesWithAMaskAndOpensThePreview() throws Exception {
        openCamera();
        assertTrue(String.valueOf(shown()), shown() instanceof BrareLioFragement);

        click(R.id.btnFunnyFace);
        RecyclerView modes = main.findViewById(R.id.rv_mode_selector);
        RecyclerView assets = main.findViewById(R.id.rv_horizontal_picker);
        waitFor("mask categories", () -> modes.getAdapter().getItemCount() == 2 && assets.getAdapter().getItemCount() == 1);
        modes.getChildAt(1).performClick();
        waitFor("animal masks", () -> assets.getAdapter().getItemCount() == 1);

        recordPiece(1);
        recordPiece(2);
        click(R.id.btnUndo);
        assertEquals("0.5 s", ((android.widget.TextView) main.findViewById(R.id.timer)).getText().toString());
        recordPiece(2);

        click(R.id.btnDone);
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment);
        String video = app.getPreferences().getCurrentVideoPath();
        assertTrue(new File(video).length() > 0);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(video);
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        assertTrue("two pieces of 0.5 s: " + duration, duration >= 900 && duration <= 1200);
        waitFor("the cover", () -> app.getPreferences().getCurrentVideoCoverPath() != null
                && new File(app.getPreferences().getCurrentVideoCoverPath()).isFile());
    }
}
