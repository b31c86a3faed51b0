package com.belberex.socialnetwork.video;

import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.camera.BrareLioFragement;
import com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoActivity;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;
import com.belberex.socialnetwork.ui.videotrimmer.VideoTrimmingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    // 8.3: a video chosen from the phone's gallery goes through trimming into the preview.
    @Test
    public void galleryVideoOpensInThePreview() throws Exception {
        Robolectric.setupContentProvider(HostGallery.class, "media");
        HostGallery.files.add(new File(makeVideo("beach.mp4")));
        openCamera();
        click(R.id.btnGallery);
        ActivityController<GalleryVideoActivity> gallery = open(GalleryVideoActivity.class);
        RecyclerView grid = gallery.get().findViewById(R.id.video_grid);
        waitFor("the gallery", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        returnResult(gallery.get());
        waitFor("the trimming", () -> VideoTrimmingActivity.class.getName().equals(
                shadowOf(main).peekNextStartedActivity() == null ? null : shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        ActivityController<VideoTrimmingActivity> trim = open(VideoTrimmingActivity.class);
        trim.get().findViewById(R.id.btSave).performClick();
        waitFor("the trim", () -> trim.get().isFinishing());
        returnResult(trim.get());
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment);
        assertTrue(probe(app.getPreferences().getCurrentVideoPath()).startsWith("codec_type=video,width=320,height=240"));
        assertEquals(1, app.getPreferences().isFromGallery());
    }
}
