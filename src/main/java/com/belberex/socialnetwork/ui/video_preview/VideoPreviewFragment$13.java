package com.belberex.socialnetwork.ui.video_preview;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.utils.videoedit.OnEditorListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Listens to the video edit and publishes the finished file at val$finalOutputFile to the device's
 * video library.
 */
class VideoPreviewFragment$13 implements OnEditorListener {
    final VideoPreviewFragment this$0;
    final String val$finalOutputFile;

    VideoPreviewFragment$13(final VideoPreviewFragment this$0, final String val$finalOutputFile) {
        this.this$0 = this$0;
        this.val$finalOutputFile = val$finalOutputFile;
    }

    @Override
    public void onFailure() {
        // Cleared before anything that can throw, so later download taps are accepted again.
        this.this$0.isDownloadclick = false;
        try {
            final CustomDialog customDialog = new CustomDialog(this.this$0.getActivity());
            customDialog.setCancelable(false);
            customDialog.setMessage(this.this$0.getString(R.string.savefail));
            customDialog.addButton(this.this$0.getString(R.string.retry), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new VideoPreviewFragment$13$2(this, customDialog));
            customDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.this$0.presenter.getViewState().showProgress(false);
    }

    @Override
    public void onProgress(float n) {
    }

    @Override
    public void onSuccess() {
        // Callbacks may arrive off the main thread, but dialogs and view updates must run on it.
        ThreadUtils.runOnUiThread(() -> {
            this$0.isDownloadclick = false;
            // From API 30 the bytes are copied into a new MediaStore entry; older versions
            // register the existing file by path.
            if (Build.VERSION.SDK_INT >= 30) {
                ContentResolver contentResolver = this.this$0.getActivity().getContentResolver();

                // A millisecond timestamp after a fixed prefix keeps repeated saves from sharing a
                // name.
                String fileName = "grom_" + System.currentTimeMillis() + ".mp4";
                ContentValues contentvalues = new ContentValues();
                contentvalues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/GromSocial");

                contentvalues.put(MediaStore.Video.VideoColumns.TITLE, fileName);
                contentvalues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentvalues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");

                // DATE_ADDED is in seconds, hence the division by 1000; DATE_TAKEN below is in
                // milliseconds.
                contentvalues.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                contentvalues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
                contentvalues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri uri = contentResolver.insert(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        contentvalues
                );

                // Copy the rendered file into the new MediaStore entry
                File file_og = new File(val$finalOutputFile);
                try (ParcelFileDescriptor pdf = this.this$0.getActivity().getContentResolver().openFileDescriptor(uri, "w");
                     FileOutputStream fos = new FileOutputStream(pdf.getFileDescriptor());
                     FileInputStream fis = new FileInputStream(file_og)) {
                    // Copies in 8 KB chunks; read returns -1 at end of stream, so c <= 0 ends the
                    // loop.
                    byte[] buf = new byte[8192];

                    while (true) {
                        int c = fis.read(buf);
                        if (c <= 0)
                            break;
                        fos.write(buf, 0, c);
                    }

                } catch (Exception ex) {
                    // A failed copy removes the incomplete entry and reports the save as failed.
                    ex.printStackTrace();
                    if (uri != null) {
                        contentResolver.delete(uri, null, null);
                    }
                    onFailure();
                    return;
                }

                // Cleared so the update changes only IS_PENDING and leaves the other columns
                // untouched.
                contentvalues.clear();
                contentvalues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                this.this$0.getActivity().getContentResolver().update(uri, contentvalues, null, null);
            } else {
                // Before API 30 no bytes are copied; the row points at the output file through
                // DATA.
                ContentValues values = new ContentValues(3);
                values.put(MediaStore.Video.Media.TITLE, "GromSocial");
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DATA, val$finalOutputFile);
                this.this$0.getActivity().getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
            // Shown after either branch, and the progress indicator is hidden last.
            CustomDialog customDialog1 = new CustomDialog(this$0.getActivity());
            customDialog1.setTitle("Saved to Photos");
            customDialog1.setTitleColor(R.color.colorBlack);
            customDialog1.setIcon(R.drawable.approved);
            customDialog1.setMessage("Video saved successfully in photo library");
            customDialog1.addButton(this$0.getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new VideoPreviewFragment$13$1(this, customDialog1));
            customDialog1.show();
            this$0.showProgress(false);
        });

    }
}
