/*
 * Gives DclPresenter a new DclView$$State, the queue that records its view commands and replays
 * them.
 */
package com.belberex.socialnetwork.ui.dcl;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DclPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DclView$$State();
    }
}
