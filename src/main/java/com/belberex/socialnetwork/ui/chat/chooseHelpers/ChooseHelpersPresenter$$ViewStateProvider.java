/*
 * Supplies moxy with a new ChooseHelpersView$$State whenever it needs a view state for this
 * presenter.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChooseHelpersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChooseHelpersView$$State();
    }
}
