/*
 * Gives Moxy the view state for PushNotificationSettingsPresenter; each call returns a new
 * PushNotificationSettingsView$$State, which is what the presenter's getViewState calls go
 * through.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("ALL")
public class PushNotificationSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  public PushNotificationSettingsPresenter$$ViewStateProvider() {
  }

  @Override
    public MvpViewState<? extends MvpView> getViewState() {
      return new PushNotificationSettingsView$$State();
    }
}
