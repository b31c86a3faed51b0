/*
 * Supplies a new GromRegisterView$$State object as the view state Moxy uses for
 * GromRegisterPresenter.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromRegisterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromRegisterView$$State();
    }
}
