/*
 * Has no behaviour of its own and only passes the ComponentBridge to BasePresenter. The activity
 * reads preferences and the view state through that bridge.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class CropRotatePresenter extends BasePresenter<CropRotateView> {

    public CropRotatePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }
}
