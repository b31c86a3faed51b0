/*
 * Supplies this presenter's view state by returning a new MeNotificationView$$State on every call.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MeNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
  public MvpViewState<? extends MvpView> getViewState() {
    return new MeNotificationView$$State();
  }
}
