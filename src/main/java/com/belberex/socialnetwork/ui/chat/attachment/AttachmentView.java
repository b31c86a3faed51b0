/*
 * Marker view type for the attachment screen. All of its methods come from BaseView.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import com.belberex.socialnetwork.mvp.view.BaseView;

public interface AttachmentView extends BaseView {
}
