/*
 * Supplies a new ChildProfileUpdateView$$State whenever Moxy asks for this presenter's view state.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChildProfileUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChildProfileUpdateView$$State();
    }
}
