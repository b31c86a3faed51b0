/*
 * Gives Moxy a new ParentRequestView$$State as the view state through which
 * ParentRequestPresenter's commands reach the attached view.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentRequestPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentRequestView$$State();
    }
}
