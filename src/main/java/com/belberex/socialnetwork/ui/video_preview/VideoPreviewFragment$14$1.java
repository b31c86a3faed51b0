package com.belberex.socialnetwork.ui.video_preview;

import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;

/**
 * Pressing OK only closes the success dialog; the saved entry stays as registered.
 */
class VideoPreviewFragment$14$1 implements CustomDialogCallback {
    final VideoPreviewFragment$14 this$1;
    final CustomDialog val$dialog;

    VideoPreviewFragment$14$1(final VideoPreviewFragment$14 this$1, final CustomDialog val$dialog) {
        this.this$1 = this$1;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onClick() {
        this.val$dialog.dismiss();
    }
}
