/*
 * Presenter for the color-picker screen with no logic of its own; it only hands the application
 * component to BasePresenter.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class ProfileBackgroundColorPickerPresenter extends BasePresenter<ProfileBackgroundColorPickerView> {

    public ProfileBackgroundColorPickerPresenter(ComponentBridge component) {
        super(component);
    }
}
