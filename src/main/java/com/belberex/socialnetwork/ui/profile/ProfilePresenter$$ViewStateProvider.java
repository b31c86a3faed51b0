/*
 * Supplies Moxy with a new ProfileView$$State as ProfilePresenter's view state.
 */
package com.belberex.socialnetwork.ui.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
