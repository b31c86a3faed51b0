/*
 * Supplies Moxy with an ApprovalsNotificationView$$State, which holds and replays the commands
 * sent to the approvals notification view.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ApprovalsNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ApprovalsNotificationView$$State();
  }
}
