/*
 * Supplies Moxy with a new AdvertiseView$$State each time a view state is requested for
 * AdvertisePresenter.
 */
package com.belberex.socialnetwork.ui.advertise;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AdvertisePresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * @return new instance of ViewState for MvpPresenter
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdvertiseView$$State();
    }
}
