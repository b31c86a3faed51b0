/*
 * Drives the video preview editor end to end under Robolectric. Each test first calls preview() to
 * hand a generated clip to the main activity, presses one edit button, works the screen that opens
 * and then checks the preferences' current video or cover path, the sticker view or the latest
 * dialog. Edit screens that run as separate activities are built with open(), and most have their
 * result handed back with returnResult(). Written media is read back with probe() and
 * MediaMetadataRetriever, so the assertions compare real sizes, durations and pixels.
 */
package com.belberex.socialnetwork.video;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.ui.cropRotate.CropRotateActivity;
import com.belberex.socialnetwork.ui.overlay.DoodleScreenActivity;
import com.belberex.socialnetwork.ui.overlay.StickerView;
import com.belberex.socialnetwork.ui.post_upload.PostUploadFragment;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;
import com.belberex.socialnetwork.ui.videocover.VideoCoverActivity;
import com.belberex.socialnetwork.ui.videofilter.VideoFilterActivity;
import com.belberex.socialnetwork.ui.videotrimmer.VideoTrimmingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The preview editor and the edit screens it opens.
 */
public class EditJobsTest extends VideoTestBase {

    /**
     * Path of the clip made by preview(); tests compare it with the current video path to show
     * that an edit wrote a new file.
     */
    private String video;

    /**
     * The preview of a fresh video, as the camera or the gallery opens it.
     */
    private void preview() throws Exception {
        video = makeVideo("clip.mp4");
        main.onVideoRecorded(0, video, null, false, -1L, "", video, null);
        // Waits for both the preview fragment and a stored cover path, so tests that later compare
        // cover paths start from a set value.
        waitFor("the preview's cover", () -> shown() instanceof VideoPreviewFragment
                && app.getPreferences().getCurrentVideoCoverPath() != null);
    }

    private StickerView stickers() {
        // The container in the main activity that holds added stickers; its child count is the
        // number of stickers.
        return main.findViewById(R.id.sticker_view1);
    }

    @Test
    public void textStickerAndMuteGoIntoThePublishedVideo() throws Exception {
        preview();
        click(R.id.ivText);
        ((EditText) main.findViewById(R.id.editText)).setText("Hello");
        click(R.id.ivTextcolor);
        click(R.id.textDone);
        // The first sticker is a TextView carrying the typed text.
        assertEquals("Hello", ((TextView) stickers().getChildAt(0)).getText().toString());
        click(R.id.ivText);
        click(R.id.textDone);
        // The editor is reopened and done is pressed without typing, so the count must stay at 1.
        assertEquals("empty text adds nothing", 1, stickers().getChildCount());
        click(R.id.ivAudioMute);
        click(R.id.ivPublish);
        waitFor("the post form", () -> shown() instanceof PostUploadFragment);
        String published = app.getPreferences().getCurrentVideoPath();
        // A path different from the original shows that publishing wrote a new video carrying the
        // sticker and the mute.
        assertNotEquals(video, published);
        // Exact equality with a single video-stream description is the check on both the mute and
        // the kept 320x240 size.
        assertEquals("codec_type=video,width=320,height=240", probe(published));
    }

    @Test
    public void trimKeepsThePartChosen() throws Exception {
        preview();
        click(R.id.ivTrim);
        ActivityController<VideoTrimmingActivity> trim = open(VideoTrimmingActivity.class);
        View trimmer = trim.get().findViewById(R.id.timeLine);
        // The start SeekBar is reached by position: the second child of the timeline's second
        // child, so a change to that layout breaks this lookup.
        SeekBar start = (SeekBar) ((android.view.ViewGroup) ((android.view.ViewGroup) trimmer).getChildAt(1)).getChildAt(1);
        // Moves the start to 1000; the assertion below expects about 1 s of the clip to remain.
        start.setProgress(1000);
        trim.get().findViewById(R.id.btSave).performClick();
        waitFor("the trim", () -> trim.get().isFinishing());
        returnResult(trim.get());
        String trimmed = app.getPreferences().getCurrentVideoPath();
        assertNotEquals(video, trimmed);
        android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
        r.setDataSource(trimmed);
        long duration = Long.parseLong(r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));
        // Allows 100 ms either side of 1000 ms, since the duration comes from the container
        // rounded to milliseconds.
        assertTrue("1 s of 2 s kept: " + duration, duration >= 900 && duration <= 1100);
    }

    @Test
    public void trimWithNothingLeftShowsTheError() throws Exception {
        preview();
        click(R.id.ivTrim);
        ActivityController<VideoTrimmingActivity> trim = open(VideoTrimmingActivity.class);
        SeekBar start = (SeekBar) ((android.view.ViewGroup) ((android.view.ViewGroup) trim.get().findViewById(R.id.timeLine)).getChildAt(1)).getChildAt(1);
        // Start at the maximum leaves nothing to keep.
        start.setProgress(start.getMax());
        trim.get().findViewById(R.id.btSave).performClick();
        // Runs the pending main-looper work so the error dialog exists before it is read.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(trim.get().getString(R.string.out_of_memory_error), ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
    }

    /**
     * A frame half a second into the video the filter screen saves with the filter at position.
     */
    private Bitmap filtered(int position) throws Exception {
        click(R.id.ivFilter);
        ActivityController<VideoFilterActivity> filter = open(VideoFilterActivity.class);
        RecyclerView filters = filter.get().findViewById(R.id.recyclerView);
        // The filter list must offer 36 entries before any is chosen.
        assertEquals(36, filters.getAdapter().getItemCount());
        // Clicks a child of the RecyclerView, so the position must be one that is already laid out
        // on screen.
        filters.getChildAt(position).performClick();
        filter.get().findViewById(R.id.btSave).performClick();
        waitFor("the filtered video", () -> filter.get().isFinishing());
        returnResult(filter.get());
        // The saved filter result is expected to be a file under a /tmp/ directory.
        assertTrue(app.getPreferences().getCurrentVideoPath().contains("/tmp/"));
        return frame(app.getPreferences().getCurrentVideoPath());
    }

    private static Bitmap frame(String video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(video);
        // 500000 microseconds is half a second into the clip.
        return retriever.getFrameAtTime(500000);
    }

    // A tone curve (Afterglow) changes the colours, grey scale leaves none.
    @Test
    public void filterScreenReturnsANewVideo() throws Exception {
        preview();
        // Afterglow is the filter at position 2 and grey scale the one at position 1; both frames
        // are taken at 0.5 s, like the original.
        Bitmap before = frame(video), afterglow = filtered(2), grey = filtered(1);
        long change = 0;
        // Samples every 8th pixel: 40 columns of 320 by 30 rows of 240, 1200 points in all.
        for (int x = 0; x < 320; x += 8) {
            for (int y = 0; y < 240; y += 8) {
                int a = before.getPixel(x, y), b = afterglow.getPixel(x, y), c = grey.getPixel(x, y);
                change += Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
                // A grey pixel has red, green and blue within 2 of each other.
                assertTrue("colour at " + x + "," + y, Math.abs(Color.red(c) - Color.green(c)) <= 2 && Math.abs(Color.green(c) - Color.blue(c)) <= 2);
            }
        }
        // Writing the video again alone changes a colour by less than 1 on average.
        assertTrue("the tone curve's change: " + change, change / (40 * 30 * 3) > 4);
    }

    @Test
    public void cropAndRotateWriteTheCurrentVideo() throws Exception {
        preview();
        click(R.id.ivCropRotate);
        ActivityController<CropRotateActivity> crop = open(CropRotateActivity.class);
        // Kept to detect the rotation: the wait below ends once the screen holds a different view
        // object under this id.
        View before = crop.get().findViewById(R.id.cropVideoView);
        crop.get().findViewById(R.id.ivRotate).performClick();
        waitFor("the rotated video on the screen", () -> crop.get().findViewById(R.id.cropVideoView) != before);
        crop.get().findViewById(R.id.tvSave).performClick();
        waitFor("the crop", () -> crop.get().isFinishing());
        // The crop result is not delivered with returnResult; the main activity is paused and
        // resumed before the current path is read.
        mainController.pause().resume();
        idle();
        String cropped = probe(app.getPreferences().getCurrentVideoPath());
        // Width and height swapped from 320x240 show the rotation was written.
        assertTrue(cropped, cropped.startsWith("codec_type=video,width=240,height=320"));
    }

    // A stroke drawn by touch on the screen comes back as the doodle sticker.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doodleComesBackAsASticker() throws Exception {
        preview();
        click(R.id.ivDoodle);
        ActivityController<DoodleScreenActivity> doodle = open(DoodleScreenActivity.class);
        // All three events share one timestamp; only their order and coordinates matter here.
        long t = SystemClock.uptimeMillis();
        // These coordinates are relative to the activity window, not the canvas.
        doodle.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 200, 0));
        doodle.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 300, 0));
        doodle.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 300, 0));
        // The screen's next frame (Robolectric draws none of its own), which puts the stroke on the canvas's bitmap.
        View canvas = doodle.get().findViewById(R.id.doodleCanvas);
        // Drawing once by hand stands in for the frame Robolectric does not draw.
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
        doodle.get().findViewById(R.id.ivDone).performClick();
        idle();
        assertTrue(doodle.get().isFinishing());
        // Done must hand back exactly one sticker, an ImageView with the drawing.
        assertEquals(1, stickers().getChildCount());
        Bitmap drawn = ((BitmapDrawable) ((ImageView) stickers().getChildAt(0)).getDrawable()).getBitmap();
        // Compared with an all-transparent bitmap of the same size and config; any drawn pixel
        // makes them differ.
        assertFalse("the stroke", drawn.sameAs(Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), drawn.getConfig())));
    }

    // The stroke shows under the finger, and already while the finger moves.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doodleStrokeShowsUnderTheFingerWhileDrawing() throws Exception {
        preview();
        click(R.id.ivDoodle);
        ActivityController<DoodleScreenActivity> doodle = open(DoodleScreenActivity.class);
        View canvas = doodle.get().findViewById(R.id.doodleCanvas);
        int[] at = new int[2];
        // The canvas offset is added to each touch, so the stroke runs from (60,200) to (200,200)
        // in canvas coordinates.
        canvas.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        doodle.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 60, at[1] + 200, 0));
        // No ACTION_UP is sent, so the stroke is still being drawn when the frame is taken.
        doodle.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, at[0] + 200, at[1] + 200, 0));
        Bitmap frame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(frame));
        // (130,195) lies 5 pixels above the stroke's line, inside its width.
        assertNotEquals("the stroke under the finger", 0, Color.alpha(frame.getPixel(130, 195)));
        // (130,215) lies 15 pixels below the line, where the canvas must stay transparent.
        assertEquals("nothing below the stroke", 0, Color.alpha(frame.getPixel(130, 215)));
    }

    @Test
    public void gifFromTheGifHostBecomesASticker() throws Exception {
        preview();
        click(R.id.ivGiphy);
        // The latest dialog is the search dialog the GIF button opens.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText search = find(dialog.getWindow().getDecorView());
        search.setText("happy cat");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends once the downloaded GIF has been added as the one sticker.
        waitFor("the GIF", () -> stickers().getChildCount() == 1);
        // The assertion expects the file name to be the search text without its space, saved under
        // the app's external files directory.
        assertTrue(new File(main.getExternalFilesDir(null), "happycat.gif").length() > 0);
    }

    /**
     * Depth-first search returning the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void coverChosenFromTheFramesIsReturned() throws Exception {
        preview();
        click(R.id.ivCoverSelection);
        ActivityController<VideoCoverActivity> cover = open(VideoCoverActivity.class);
        RecyclerView frames = cover.get().findViewById(R.id.rvCoverImages);
        // The adapter is set only once the frames are ready; three frames are expected.
        waitFor("the frames", () -> frames.getAdapter() != null && frames.getAdapter().getItemCount() == 3);
        frames.getChildAt(2).performClick();
        cover.get().findViewById(R.id.btnSaveCover).performClick();
        waitFor("the cover", () -> cover.get().isFinishing());
        // Read before the result is returned, so the assertion can show the cover path changed.
        String old = app.getPreferences().getCurrentVideoCoverPath();
        returnResult(cover.get());
        assertNotEquals(old, app.getPreferences().getCurrentVideoCoverPath());
        assertTrue(new File(app.getPreferences().getCurrentVideoCoverPath()).isFile());
    }

    // A save before the frames have come does nothing; a second save before the screen closes
    // keeps the frame chosen.
    @Test
    public void coverSavedEarlyOrTwiceReturnsTheFrameChosen() throws Exception {
        preview();
        click(R.id.ivCoverSelection);
        ActivityController<VideoCoverActivity> cover = open(VideoCoverActivity.class);
        RecyclerView frames = cover.get().findViewById(R.id.rvCoverImages);
        View save = cover.get().findViewById(R.id.btnSaveCover);
        // No adapter yet means the frames have not come, so the save below has nothing to save.
        assertEquals(null, frames.getAdapter());
        save.performClick();
        waitFor("the frames", () -> frames.getAdapter() != null && frames.getAdapter().getItemCount() == 3);
        // Clicks the image inside the second item rather than the item itself.
        frames.getChildAt(1).findViewById(R.id.ivCoverImage).performClick();
        save.performClick();
        waitFor("the cover", () -> cover.get().isFinishing());
        // The first result, kept to tell it apart from the second save's result.
        android.content.Intent first = shadowOf(cover.get()).getResultIntent();
        save.performClick();
        // The second save, after the screen is already finishing, must set a new result intent.
        waitFor("the second save", () -> shadowOf(cover.get()).getResultIntent() != first);
        // The later result still names the second frame's index, 1.
        assertEquals(1, shadowOf(cover.get()).getResultIntent().getIntExtra("key_seconds", -1));
    }

    @Test
    public void saveToGalleryPutsTheVideoInThePhonesLibrary() throws Exception {
        // Registers HostGallery under the "media" authority, so the save's insert and file write
        // land in its static list.
        Robolectric.setupContentProvider(HostGallery.class, "media");
        preview();
        click(R.id.ivDwonload);
        // The wait checks the message text, so a failure dialog would not end it.
        waitFor("the saved dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && "Video saved successfully in photo library".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString()));
        // The first file the provider inserted must hold the 320x240 video.
        assertTrue(probe(HostGallery.files.get(0).getPath()).startsWith("codec_type=video,width=320,height=240"));
        // The preview stays visible after saving.
        assertFalse(((VideoPreviewFragment) shown()).isHidden());
    }

    /** A library whose new entry cannot be written, as on a full phone. */
    public static class FullGallery extends HostGallery {
        /**
         * Insert still succeeds, but opening the new entry for writing fails.
         */
        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            throw new java.io.FileNotFoundException("full");
        }
    }

    @Test // the copy into the library fails: the save is reported failed, not successful
    public void aFailedCopyIntoTheLibraryIsReportedAsFailed() throws Exception {
        Robolectric.setupContentProvider(FullGallery.class, "media");
        preview();
        click(R.id.ivDwonload);
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        // The dialog must show the savefail string instead of the success text.
        assertEquals(main.getString(R.string.savefail), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }
}
