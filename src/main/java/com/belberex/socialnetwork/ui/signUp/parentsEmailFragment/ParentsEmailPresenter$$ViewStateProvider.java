/*
 * Supplies Moxy with a new ParentsEmailView$$State, the view state through which
 * ParentsEmailPresenter's getViewState commands pass.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentsEmailPresenter$$ViewStateProvider extends ViewStateProvider {

    public ParentsEmailPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        Object mvpViewState = new ParentsEmailView$$State();
        return (MvpViewState) mvpViewState;
    }
}
