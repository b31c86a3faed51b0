/*
 * Supplies the presenter's view state; each getViewState call returns a new
 * AccountInfoView$$State.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AccountInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountInfoView$$State();
    }
}
