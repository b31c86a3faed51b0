/*
 * Gives ParentalGatePresenter its view state by creating a new ParentalGateView$$State each time
 * getViewState is called.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentalGatePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentalGateView$$State();
    }
}
