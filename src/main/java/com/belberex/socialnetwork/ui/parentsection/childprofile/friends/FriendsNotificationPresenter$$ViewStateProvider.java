/*
 * Returns a new FriendsNotificationView$$State on every call, as FriendsNotificationPresenter's
 * view state.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FriendsNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return  new FriendsNotificationView$$State();
  }
}
