/*
 * Has no logic of its own; the activity uses it to reach the ComponentBridge preferences.
 */
package com.belberex.socialnetwork.ui.overlay;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class DoodlePresenter extends BasePresenter<DoodleView> {

    public DoodlePresenter(final ComponentBridge componentBridge) {
        super(componentBridge);
    }
}
