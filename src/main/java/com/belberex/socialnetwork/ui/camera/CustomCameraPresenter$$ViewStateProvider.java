/*
 * Gives Moxy a new CustomCameraView$$State each time this presenter's view state is requested.
 */
package com.belberex.socialnetwork.ui.camera;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CustomCameraPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CustomCameraView$$State();
    }
}
