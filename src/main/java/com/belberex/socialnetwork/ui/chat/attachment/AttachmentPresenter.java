/*
 * Presenter for the attachment screen. It adds nothing to BasePresenter beyond passing the
 * application's ComponentBridge up to it.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class AttachmentPresenter extends BasePresenter<AttachmentView> {

    public AttachmentPresenter(ComponentBridge bridge) {
        super(bridge);
    }
}
