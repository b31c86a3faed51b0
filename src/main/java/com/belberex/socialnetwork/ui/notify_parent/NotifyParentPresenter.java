package com.belberex.socialnetwork.ui.notify_parent;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class NotifyParentPresenter extends BasePresenter<NotifyParentView> {

    /**
     * Receives the app's ComponentBridge, passed in by the activity's factory method.
     */
    public NotifyParentPresenter(final ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void notifyParent() {}
}
