/*
 * Supplies the Moxy view state for SettingsPresenter by creating a new SettingsView$$State on
 * every getViewState call.
 */
package com.belberex.socialnetwork.ui.settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SettingsPresenter$$ViewStateProvider
        extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsView$$State();
    }
}
