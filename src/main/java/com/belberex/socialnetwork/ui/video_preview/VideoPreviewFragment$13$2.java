package com.belberex.socialnetwork.ui.video_preview;

import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;

class VideoPreviewFragment$13$2 implements CustomDialogCallback {
    final VideoPreviewFragment$13 this$1;
    final CustomDialog val$dialog;

    VideoPreviewFragment$13$2(final VideoPreviewFragment$13 this$1, final CustomDialog val$dialog) {
        this.this$1 = this$1;
        this.val$dialog = val$dialog;
    }

    /**
     * Pressing this button only dismisses the failure dialog; no new export starts from here.
     */
    @Override
    public void onClick() {
        this.val$dialog.dismiss();
    }
}
