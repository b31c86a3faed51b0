/*
 * Gives Moxy a fresh ParentSettingView$$State, which stores view commands for the presenter while
 * no view is attached.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentSettingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentSettingView$$State();
    }
}
