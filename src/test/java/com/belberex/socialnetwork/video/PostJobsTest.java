package com.belberex.socialnetwork.video;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.post_upload.PostUploadFragment;
import com.belberex.socialnetwork.ui.video_preview.VideoPreviewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8.12-8.14: the post form, drafts and the background upload.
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
        NotificationManager nm = (NotificationManager) ((Context) app).getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            CharSequence big = n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
            if (big != null && big.toString().equals(main.getString(text))) return n;
        }
        return null;
    }

    private void runUpload(Intent intent) throws InterruptedException {
        Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void draftIsSavedOnThePhone() throws Exception {
        postForm();
        ((TextView) main.findViewById(R.id.editor)).setText("later");
        click(R.id.btnSaveDraft);
        java.util.concurrent.ExecutorService db = java.util.concurrent.Executors.newSingleThreadExecutor();
        waitFor("the draft", () -> {
            try {
                return db.submit(() -> app.getNotificationDatabase().getFeedDao().count()).get() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("later", db.submit(() -> app.getNotificationDatabase().getFeedDao().getAllFeeds().blockingFirst().get(0).getDescription()).get());
    }
}
