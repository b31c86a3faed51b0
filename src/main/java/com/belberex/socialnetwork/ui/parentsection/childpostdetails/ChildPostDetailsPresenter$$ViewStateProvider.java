/*
 * Gives Moxy a new ChildPostDetailsView$$State for the presenter, so every getViewState call goes
 * through that command queue.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChildPostDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState<ChildPostDetailsView> viewState = new ChildPostDetailsView$$State();
        return viewState;
    }
}
