/*
 * Covers the post form, drafts and the upload service. Each test reaches the form with postForm(),
 * which records a generated clip, waits for the preview and its cover and presses publish. Posting
 * starts UploadService, which the tests capture from the application shadow and run themselves
 * with runUpload(); notification() then finds the outcome by its text. Drafts are read and written
 * through the feed DAO on the db executor.
 */
package com.belberex.socialnetwork.video;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.post_upload.PostUploadFragment;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The post form, drafts and the background upload.
 */
public class PostJobsTest extends VideoTestBase {

    private void postForm() throws Exception {
        String video = makeVideo("post.mp4");
        main.onVideoRecorded(0, video, null, false, -1L, "", video, null);
        waitFor("the preview", () -> shown() instanceof VideoPreviewFragment && app.getPreferences().getCurrentVideoCoverPath() != null);
        click(R.id.ivPublish);
        waitFor("the post form", () -> shown() instanceof PostUploadFragment);
    }

    /**
     * The posted notification that says text, or null.
     */
    private Notification notification(int text) {
        // Searches all posted notifications for the string resource's text.
        NotificationManager nm = (NotificationManager) ((Context) app).getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // Big text and title are joined, so a match in either counts; a missing extra joins as
            // "null".
            String shown = n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT) + "|" + n.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (shown.contains(main.getString(text))) return n;
        }
        return null;
    }

    private void runUpload(Intent intent) throws InterruptedException {
        // Builds the service with the captured intent and runs its start command directly, with
        // flags 0 and start id 1.
        Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void publishedPostIsUploadedInTheBackground() throws Exception {
        postForm();
        ((TextView) main.findViewById(R.id.editor)).setText("My robot #science");
        click(R.id.btnPost);
        waitFor("the pending dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Post must have started exactly this service; the intent is taken off the started-service
        // queue.
        Intent upload = shadowOf((android.app.Application) app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        runUpload(upload);
        // The pending notification appears once the upload has run.
        waitFor("the upload's notification", () -> notification(R.string.pending_desc) != null);
    }

    // Rule: a description the word check declines is not posted; the check's message shows (the
    // base screen shows one message at a time, so the form's own second message is dropped).
    @Test
    public void rudeDescriptionIsRefused() throws Exception {
        postForm();
        ((TextView) main.findViewById(R.id.editor)).setText("you are stupid");
        click(R.id.btnPost);
        waitFor("the message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && main.getString(R.string.unacceptable_content).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString()));
        // No upload service was started for the refused text.
        assertNull(shadowOf((android.app.Application) app).getNextStartedService());
        assertTrue(shown() instanceof PostUploadFragment);
    }

    @Test
    public void failedUploadIsRetriedFromItsNotification() throws Exception {
        postForm();
        click(R.id.btnPost);
        Intent upload = shadowOf((android.app.Application) app).getNextStartedService();
        // EXTRA_DATA holds the path of the file to upload; moving it aside makes the upload fail.
        File file = new File(upload.getStringExtra(UploadService.EXTRA_DATA)), aside = new File(file + ".aside");
        assertTrue(file.renameTo(aside));
        runUpload(upload);
        waitFor("the error", () -> notification(R.string.unknown_error) != null);
        // The file is put back before the retry so the retried upload can read it.
        assertTrue(aside.renameTo(file));
        // Runs the intent saved in the error notification's content intent, the one a tap would
        // send.
        runUpload(shadowOf(notification(R.string.unknown_error).contentIntent).getSavedIntent());
        waitFor("the retried upload", () -> notification(R.string.pending_desc) != null);
    }

    // Two posts fail one after the other (both clips land at one upload path, set aside
    // here); the error notification retries the later post.
    @Test
    public void secondFailedUploadIsRetriedAsItself() throws Exception {
        Intent[] uploads = new Intent[2];
        for (int i = 0; i < 2; i++) {
            postForm();
            ((TextView) main.findViewById(R.id.editor)).setText("robot " + i);
            click(R.id.btnPost);
            // Waits for each post's service start, then takes it so the next loop finds the
            // following one.
            waitFor("upload " + i, () -> shadowOf((android.app.Application) app).peekNextStartedService() != null);
            uploads[i] = shadowOf((android.app.Application) app).getNextStartedService();
        }
        File file = new File(uploads[1].getStringExtra(UploadService.EXTRA_DATA));
        // Only the later post's file is moved aside; per the comment above, both uploads read the
        // same path, so both fail.
        assertTrue(file.renameTo(new File(file + ".aside")));
        for (Intent upload : uploads) {
            ((NotificationManager) ((Context) app).getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            runUpload(upload);
            waitFor("the error", () -> notification(R.string.unknown_error) != null);
        }
        Intent retry = shadowOf(notification(R.string.unknown_error).contentIntent).getSavedIntent();
        // The retry intent must carry the later post's data, shown by its description.
        assertEquals("robot 1", ((PostDto) retry.getExtras().get(UploadService.EXTRA_POST_DATA)).getDescription());
    }

    // A draft is saved on the phone, then reopened as the profile's edit button does
    // (UserProfileFragment.onEditClick; nothing opens that screen) and saved again in place.
    @Test
    public void draftIsSavedAndEdited() throws Exception {
        postForm();
        ((TextView) main.findViewById(R.id.editor)).setText("later");
        click(R.id.btnSaveDraft);
        // Exactly one draft, with the typed description.
        waitFor("the draft", () -> drafts().size() == 1 && "later".equals(drafts().get(0).getDescription()));
        PostDto draft = drafts().get(0);
        // Reopens the draft with its stored duration, file, cover and post id, passing true where
        // a fresh clip passes false.
        main.onVideoRecorded(draft.getDuration(), draft.getFileExternalId(), draft.getCoverImage(), true, draft.getPostId(), "", draft.getFileExternalId(), null);
        waitFor("the draft's preview", () -> shown() instanceof VideoPreviewFragment && main.findViewById(R.id.ivPublish) != null);
        click(R.id.ivPublish);
        waitFor("the draft's form", () -> shown() instanceof PostUploadFragment && "later".equals(main.<TextView>findViewById(R.id.editor).getText().toString()));
        main.<TextView>findViewById(R.id.editor).setText("later, with a robot");
        click(R.id.btnSaveDraft);
        // Still one draft after the second save, with the new text, so it was updated rather than
        // added.
        waitFor("the edited draft", () -> drafts().size() == 1 && "later, with a robot".equals(drafts().get(0).getDescription()));
    }

    // Rule: at six drafts no more is saved; the limit message shows.
    @Test
    public void seventhDraftIsRefused() throws Exception {
        for (int i = 0; i < 6; i++) {
            PostDto old = new PostDto();
            old.setFiletype("Draft");
            // Inserts six drafts through the DAO, blocking on get() until each is written.
            db.submit(() -> app.getNotificationDatabase().getFeedDao().insert(old)).get();
        }
        postForm();
        click(R.id.btnSaveDraft);
        waitFor("the limit", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString().startsWith("You can only have 6 drafts."));
        // The refused save adds no seventh row.
        assertEquals(6, drafts().size());
    }

    /**
     * One background thread for all database calls; tests block on each submitted task.
     */
    private final java.util.concurrent.ExecutorService db = java.util.concurrent.Executors.newSingleThreadExecutor();

    private java.util.List<PostDto> drafts() {
        try {
            // Takes the first list the DAO's stream emits; checked exceptions are rethrown
            // unchecked so callers need no throws clause.
            return db.submit(() -> app.getNotificationDatabase().getFeedDao().getAllFeeds().blockingFirst()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
