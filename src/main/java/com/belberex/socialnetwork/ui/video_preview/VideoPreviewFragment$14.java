package com.belberex.socialnetwork.ui.video_preview;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.util.Log;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.dialog.CustomDialog;

/**
 * Listens to the GPU composer writing val$outputFile; every ending clears isDownloadclick so
 * another save can start.
 */
class VideoPreviewFragment$14 implements GPUMp4Composer.Listener {
    final VideoPreviewFragment this$0;
    final String val$outputFile;

    VideoPreviewFragment$14(final VideoPreviewFragment this$0, final String val$outputFile) {
        this.this$0 = this$0;
        this.val$outputFile = val$outputFile;
    }

    @Override
    public void onCanceled() {
        this.this$0.isDownloadclick = false;
        this.this$0.presenter.getViewState().showProgress(false);
        Log.e("", "onCanceled");
    }

    @Override
    public void onCompleted() {
        Log.e("newtest", "onCompleted()");
        // Completion may arrive on the composer's thread, while the content resolver and dialog
        // calls here run on the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            this.this$0.isDownloadclick = false;
            // Registers the finished file by its path in DATA without copying, under a fixed
            // title.
            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Video.Media.TITLE, "GromSocial");
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATA, val$outputFile);
            this.this$0.getActivity().getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            final CustomDialog customDialog = new CustomDialog(this.this$0.getActivity());
            customDialog.setTitle("Saved to Photos");
            customDialog.setTitleColor(R.color.colorBlack);
            customDialog.setIcon(R.drawable.approved);
            customDialog.setMessage("Video saved successfully in photo library");
            customDialog.addButton(this.this$0.getString(R.string.ok), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new VideoPreviewFragment$14$1(this, customDialog));
            customDialog.show();
            this.this$0.showProgress(false);
        });
    }

    @Override
    public void onFailed(final Exception ex) {
        this.this$0.isDownloadclick = false;
        // Guarded so a dialog failure still leaves the progress indicator hidden and the exception
        // logged.
        ThreadUtils.runOnUiThread(() -> {
        try {
            final CustomDialog customDialog = new CustomDialog(this.this$0.getActivity());
            customDialog.setCancelable(false);
            customDialog.setMessage(this.this$0.getString(R.string.savefail));
            customDialog.addButton(this.this$0.getString(R.string.retry), R.color.colorWhite, R.drawable.bt_dialog_default_purple, new VideoPreviewFragment$14$2(this, customDialog));
            customDialog.show();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
        });
        this.this$0.presenter.getViewState().showProgress(false);
        Log.e("", "onFailed()", ex);
    }

    @Override
    public void onProgress(final double newProgress) {
        // Progress is only logged; the screen shows no percentage.
        Log.e("newtest", "onProgress = " + newProgress);
    }
}
