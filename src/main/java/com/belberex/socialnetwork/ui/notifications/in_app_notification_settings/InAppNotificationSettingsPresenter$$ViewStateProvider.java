/*
 * Gives Moxy a new InAppNotificationSettingsView$$State whenever it needs a view state for this
 * screen's presenter.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InAppNotificationSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InAppNotificationSettingsView$$State();
    }
}
