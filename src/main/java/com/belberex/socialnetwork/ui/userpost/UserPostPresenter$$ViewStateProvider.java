/*
 * Supplies a new UserPostView$$State object on every getViewState call, for Moxy to use as the
 * view state.
 */
package com.belberex.socialnetwork.ui.userpost;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UserPostPresenter$$ViewStateProvider extends ViewStateProvider {

    public UserPostPresenter$$ViewStateProvider() {
        super();
    }

    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UserPostView$$State();
    }
}
