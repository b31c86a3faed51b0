package com.belberex.socialnetwork.ui.video_preview;

import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;

class VideoPreviewFragment$13$1 implements CustomDialogCallback {
    final VideoPreviewFragment$13 this$1;
    final CustomDialog val$dialog;

    VideoPreviewFragment$13$1(final VideoPreviewFragment$13 this$1, final CustomDialog val$dialog) {
        this.this$1 = this$1;
        this.val$dialog = val$dialog;
    }

    /**
     * Pressing OK only closes the success dialog; no further action follows a completed save.
     */
    @Override
    public void onClick() {
        this.val$dialog.dismiss();
    }
}
