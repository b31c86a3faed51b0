/*
 * Supplies Moxy with a new GromNotificationSettingsView$$State on every getViewState call, which
 * becomes the presenter's view state.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromNotificationSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromNotificationSettingsView$$State();
    }
}
