/*
 * Gives Moxy the view state for GromOtherDetailPresenter, as a new GromOtherDetailView$$State on
 * each call.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromOtherDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromOtherDetailView$$State();
    }

}
