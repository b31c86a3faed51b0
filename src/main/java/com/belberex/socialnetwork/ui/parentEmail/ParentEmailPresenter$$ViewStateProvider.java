/*
 * Gives Moxy a new ParentEmailView$$State on each getViewState call, serving as
 * ParentEmailPresenter's command-queuing view state.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentEmailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new ParentEmailView$$State();
    }
}
