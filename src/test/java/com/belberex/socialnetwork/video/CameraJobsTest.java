/*
 * Drives the camera screens under Robolectric. The AR camera records half-second pieces, with
 * undo, under a server mask and tune, then opens the preview. Other tests cover a tune shorter
 * than the video, a tune whose preview fails to open, a gallery video going through trimming, the
 * older camera with a funny face, and a cancelled long press. Written videos are checked with
 * MediaMetadataRetriever, ffmpeg and probe. Views are looked up on main, waitFor polls each
 * condition, and private fields of fragments and adapters are read through the reflective field
 * helper.
 */
package com.belberex.socialnetwork.video;

import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ServerConfig;
import com.belberex.socialnetwork.network.response.mask.Music;
import com.belberex.socialnetwork.ui.camera.BrareLioFragement;
import com.belberex.socialnetwork.ui.camera.CustomCameraFragment;
import com.belberex.socialnetwork.ui.camera.filters.AudioItemAdapter;
import com.belberex.socialnetwork.ui.galleryvideo.GalleryVideoActivity;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;
import com.belberex.socialnetwork.ui.videotrimmer.VideoTrimmingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;

import ai.brarelio.ar.BrareLioAR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recording on the AR camera, in pieces, with masks and music from the server.
 */
public class CameraJobsTest extends VideoTestBase {

    /**
     * Two taps start and stop one piece; pieces is the count after this one.
     */
    private void recordPiece(int pieces) throws InterruptedException {
        click(R.id.recordButton);
        click(R.id.recordButton);
        // The timer must read half a second per piece, so after the second piece it shows "1.0 s";
        // Locale.US keeps the decimal point a dot whatever the default locale.
        waitFor("piece " + pieces, () -> main.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.timer).toString() != null
                && ((android.widget.TextView) main.findViewById(R.id.timer)).getText().toString().equals(String.format(java.util.Locale.US, "%.1f s", pieces * 0.5f)));
    }

    /** Opens the camera's tune list and waits for its five tunes. */
    private RecyclerView openTunes() throws Exception {
        openCamera();
        click(R.id.btnMusic);
        RecyclerView assets = main.findViewById(R.id.rv_horizontal_picker);
        waitFor("the tunes", () -> assets.getAdapter() instanceof AudioItemAdapter && assets.getAdapter().getItemCount() == 5);
        return assets;
    }

    @Test
    public void recordsPiecesWithAMaskAndOpensThePreview() throws Exception {
        openCamera();
        assertTrue(String.valueOf(shown()), shown() instanceof BrareLioFragement);

        click(R.id.btnFunnyFace);
        RecyclerView modes = main.findViewById(R.id.rv_mode_selector);
        RecyclerView assets = main.findViewById(R.id.rv_horizontal_picker);
        // Two mask categories, the first holding a single mask; tapping the second switches the
        // picker to its own single mask.
        waitFor("mask categories", () -> modes.getAdapter().getItemCount() == 2 && assets.getAdapter().getItemCount() == 1);
        modes.getChildAt(1).performClick();
        waitFor("animal masks", () -> assets.getAdapter().getItemCount() == 1);
        assets.getChildAt(0).performClick();
        BrareLioAR ar = field(shown(), "arEngine");
        // The wait passes only once the AR engine's mask path ends in the puppy file and that file
        // exists with content, so the download has finished.
        waitFor("the puppy mask in the AR engine", () -> ar.getEffect("mask") != null && ar.getEffect("mask").endsWith("puppy.deepar")
                && new File(ar.getEffect("mask")).length() > 0);

        // A tune: its preview plays from the server, then it is applied.
        click(R.id.btnMusic);
        waitFor("the tunes", () -> assets.getAdapter() instanceof AudioItemAdapter && assets.getAdapter().getItemCount() == 5);
        assets.scrollToPosition(1);
        idle();
        View tune = assets.getLayoutManager().findViewByPosition(1);
        tune.findViewById(R.id.ivIndicator).performClick();
        // The adapter's private player is read to see which address the preview was given; it must
        // be on the local test server, and fetching it there must return 200.
        String preview = shadowOf((MediaPlayer) field(assets.getAdapter(), "mediaPlayer")).getSourceUri().toString();
        String base = "http://127.0.0.1:" + server.port() + "/";
        assertTrue(preview, preview.startsWith(base));
        assertEquals(200, call("GET", preview.substring(base.length()), null));
        tune.findViewById(R.id.btnApply).performClick();
        waitFor("the tune", () -> main.findViewById(R.id.llSongControll).getVisibility() == View.VISIBLE);

        recordPiece(1);
        recordPiece(2);
        click(R.id.btnUndo);
        // Undo drops the last piece, taking the timer from 1.0 s back to 0.5 s; the next
        // recordPiece therefore expects 1.0 s again.
        assertEquals("0.5 s", ((android.widget.TextView) main.findViewById(R.id.timer)).getText().toString());
        recordPiece(2);

        click(R.id.btnDone);
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment);
        String video = app.getPreferences().getCurrentVideoPath();
        assertTrue(new File(video).length() > 0);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(video);
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // Two half-second pieces make about 1000 ms; the 900 to 1300 window allows for how the
        // pieces are cut and joined.
        assertTrue("two pieces of 0.5 s: " + duration, duration >= 900 && duration <= 1300);
        // Its sound is the tune (C, E, G, C' a quarter second each), not the camera's 440 Hz tone (~700 in 0.8 s).
        byte[] pcm = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video, "-t", "0.8", "-ac", "1", "-ar", "8000", "-f", "s16le", "-")
                .start().getInputStream().readAllBytes();
        // ffmpeg decodes 0.8 s to mono 16-bit little-endian at 8000 Hz, 6400 samples in 12800
        // bytes.
        int signChanges = 0;
        // The high byte of each sample sits at an odd index and holds its sign, so comparing index
        // i with i - 2 counts sign flips between neighbouring samples; a 440 Hz tone flips 2 × 440
        // × 0.8 ≈ 704 times.
        for (int i = 3; i < pcm.length; i += 2) if ((pcm[i] < 0) != (pcm[i - 2] < 0)) signChanges++;
        // 950 sits well above the tone's 704, so only the higher-pitched tune can pass.
        assertTrue("the tune's pitch: " + signChanges, signChanges > 950);
        waitFor("the cover", () -> app.getPreferences().getCurrentVideoCoverPath() != null
                && new File(app.getPreferences().getCurrentVideoCoverPath()).isFile());
    }

    // A tune shorter than the recording is padded with silence; the video keeps its end.
    @Test
    public void tuneShorterThanTheVideoKeepsTheWholeVideo() throws Exception {
        RecyclerView assets = openTunes();
        assets.scrollToPosition(1);
        idle();
        assets.getLayoutManager().findViewByPosition(1).findViewById(R.id.btnApply).performClick();
        waitFor("the tune", () -> main.findViewById(R.id.llSongControll).getVisibility() == View.VISIBLE);
        Music tune = field(shown(), "currentMusic");
        File file = new File(main.getExternalFilesDir(null), tune.getFileExternalId());
        // Overwrites the applied tune's local file with a 0.3 s sine as MP3; exit code 0 shows
        // ffmpeg wrote it.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine", "-t", "0.3", "-f", "mp3",
                file.getAbsolutePath()).inheritIO().start().waitFor());
        recordPiece(1);
        recordPiece(2);
        click(R.id.btnDone);
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(app.getPreferences().getCurrentVideoPath());
        long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        // Only a lower bound is checked: a video cut to the 0.3 s tune would fall far below 900
        // ms.
        assertTrue("two pieces of 0.5 s: " + duration, duration >= 900);
    }

    // A tune whose preview can't be opened (no file on the server, no network) crashes
    // nothing, and the next tune's preview still plays.
    @Test
    public void tuneThatCannotBeOpenedLeavesTheOthersPlayable() throws Exception {
        RecyclerView assets = openTunes();
        Music missing = (Music) ((java.util.List<?>) field(assets.getAdapter(), "audioItems")).get(1);
        // Registers an IOException for the data source at the address ServerConfig.cdn gives tune
        // 1's file, so opening that preview fails inside the shadow player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(main, Uri.parse(ServerConfig.cdn(
                "https://s3.amazonaws.com/assets.example/" + missing.getFileExternalId()))), new IOException("no such file"));
        assets.scrollToPosition(1);
        idle();
        assets.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivIndicator).performClick();
        assets.scrollToPosition(2);
        idle();
        assets.getLayoutManager().findViewByPosition(2).findViewById(R.id.ivIndicator).performClick();
        String preview = shadowOf((MediaPlayer) field(assets.getAdapter(), "mediaPlayer")).getSourceUri().toString();
        // The player has moved on to tune 2's file despite the failure on tune 1.
        assertTrue(preview, preview.endsWith("jump-around.mp3"));
    }

    // A video chosen from the phone's gallery goes through trimming into the preview.
    @Test
    public void galleryVideoOpensInThePreview() throws Exception {
        // Registers HostGallery under the media authority; the one video added to its file list
        // becomes the gallery's single tile.
        Robolectric.setupContentProvider(HostGallery.class, "media");
        HostGallery.files.add(new File(makeVideo("beach.mp4")));
        openCamera();
        click(R.id.btnGallery);
        ActivityController<GalleryVideoActivity> gallery = open(GalleryVideoActivity.class);
        RecyclerView grid = gallery.get().findViewById(R.id.video_grid);
        waitFor("the gallery", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        returnResult(gallery.get());
        // The wait compares against null until main has started an activity, then checks that the
        // one started is the trimmer.
        waitFor("the trimming", () -> VideoTrimmingActivity.class.getName().equals(
                shadowOf(main).peekNextStartedActivity() == null ? null : shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        ActivityController<VideoTrimmingActivity> trim = open(VideoTrimmingActivity.class);
        trim.get().findViewById(R.id.btSave).performClick();
        waitFor("the trim", () -> trim.get().isFinishing());
        returnResult(trim.get());
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment);
        assertTrue(probe(app.getPreferences().getCurrentVideoPath()).startsWith("codec_type=video,width=320,height=240"));
        // isFromGallery returns an int, and 1 marks a video that came from the gallery.
        assertEquals(1, app.getPreferences().isFromGallery());
    }

    // The older camera, which nothing opens (shown here in the home screen's container, where
    // its calls go): a funny face from the popup, a long press records, the preview opens on it.
    @Test
    public void olderCameraRecordsWithAFunnyFace() throws Exception {
        // The popup is built from these three folders; a single 64 × 64 PNG in Smileys gives the
        // grid exactly one face.
        for (String kind : new String[]{"Smileys", "Goofy", "Masks"}) new File(main.getExternalFilesDir(null), "FunnyFace/" + kind).mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(main.getExternalFilesDir(null), "FunnyFace/Smileys/smile.png"))) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        CustomCameraFragment camera = CustomCameraFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, camera).commitNow();
        idle();
        TextureView texture = main.findViewById(R.id.texture);
        // Calling the listener by hand with a 480 × 640 surface stands the camera up, which the
        // switch-camera button showing confirms.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 640);
        waitFor("the camera", () -> main.findViewById(R.id.ivSwitchCamera).getVisibility() == View.VISIBLE);

        click(R.id.ivFunnyFace);
        PopupWindow faces = field(camera, "popWindow");
        RecyclerView grid = faces.getContentView().findViewById(R.id.face_grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The popup grid has no layout of its own here, so it is measured and laid out at 600 ×
        // 600 to create its child view.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 600);
        grid.getChildAt(0).findViewById(R.id.face_image).performClick();
        waitFor("the face on the camera", () -> !faces.isShowing());

        View record = main.findViewById(R.id.lpbRecord);
        record.performLongClick();
        // Two seconds of looper time pass before the release, so the press is long enough to
        // record.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        long t = android.os.SystemClock.uptimeMillis();
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        // The button ends a press 1.3 s after it started at the earliest (by the wall clock).
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment);
        assertTrue(probe(app.getPreferences().getCurrentVideoPath()).startsWith("codec_type=video"));
    }

    // A long press that ends in a cancel (a parent took the gesture) still ends the piece.
    @Test
    public void cancelledLongPressEndsThePiece() throws Exception {
        openCamera();
        View record = main.findViewById(R.id.recordButton);
        record.performLongClick();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        long t = android.os.SystemClock.uptimeMillis();
        // ACTION_CANCEL in place of ACTION_UP: the piece must still end, shown by the done button
        // appearing.
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_CANCEL, 5, 5, 0));
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitFor("the piece", () -> main.findViewById(R.id.btnDone).getVisibility() == View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
