/*
 * Gives Moxy the view-state object for GromNotificationPresenter. Each call returns a new
 * GromNotificationView$$State.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromNotificationView$$State();
    }
}
