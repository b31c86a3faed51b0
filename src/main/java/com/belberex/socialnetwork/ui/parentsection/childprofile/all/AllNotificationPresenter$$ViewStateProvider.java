/*
 * Gives Moxy the AllNotificationView$$State instance that records and replays view commands for
 * the presenter.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AllNotificationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AllNotificationView$$State();
  }
}
