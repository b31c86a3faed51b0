/*
 * Gives Moxy ChildListView$$State, the view-state object through which ChildListPresenter sends
 * its view commands.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChildListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChildListView$$State();
    }
}
