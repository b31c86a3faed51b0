/*
 * Gives Moxy a new GromLoginView$$State for GromLoginPresenter; that object is what the
 * presenter's getViewState() returns.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromLoginPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromLoginView$$State();
    }
}
