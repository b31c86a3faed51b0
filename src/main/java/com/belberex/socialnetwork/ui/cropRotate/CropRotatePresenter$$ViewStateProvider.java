/*
 * Gives Moxy a new CropRotateView$$State each time a view state is requested for
 * CropRotatePresenter.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CropRotatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CropRotateView$$State();
    }

}
