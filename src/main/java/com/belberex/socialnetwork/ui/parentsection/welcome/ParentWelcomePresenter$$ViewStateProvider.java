/*
 * Supplies Moxy with a new ParentWelcomeView$$State, the object that getViewState returns and that
 * queues commands while no view is attached.
 */
package com.belberex.socialnetwork.ui.parentsection.welcome;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentWelcomePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentWelcomeView$$State();
    }
}
