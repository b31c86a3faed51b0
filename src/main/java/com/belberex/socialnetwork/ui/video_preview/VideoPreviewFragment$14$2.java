package com.belberex.socialnetwork.ui.video_preview;

import com.belberex.socialnetwork.dialog.CustomDialog;
import com.belberex.socialnetwork.dialog.CustomDialogCallback;

/**
 * Pressing this button only dismisses the failure dialog; the composer is not restarted from here.
 */
class VideoPreviewFragment$14$2 implements CustomDialogCallback {
    final VideoPreviewFragment$14 this$1;
    final CustomDialog val$dialog;

    VideoPreviewFragment$14$2(final VideoPreviewFragment$14 this$1, final CustomDialog val$dialog) {
        this.this$1 = this$1;
        this.val$dialog = val$dialog;
    }

    @Override
    public void onClick() {
        this.val$dialog.dismiss();
    }
}
