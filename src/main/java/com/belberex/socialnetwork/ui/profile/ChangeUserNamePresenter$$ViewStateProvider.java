/*
 * Lets Moxy create a fresh ChangeUserNameView$$State for each ChangeUserNamePresenter, which the
 * presenter's getViewState then returns.
 */
package com.belberex.socialnetwork.ui.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangeUserNamePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeUserNameView$$State();
    }
}
