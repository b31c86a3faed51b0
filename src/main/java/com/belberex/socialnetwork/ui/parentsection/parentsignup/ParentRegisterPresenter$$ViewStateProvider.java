/*
 * Supplies Moxy with a new ParentRegisterView$$State on each call, giving the registration
 * presenter its view state.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentRegisterPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentRegisterView$$State();
    }
}
