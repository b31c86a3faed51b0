package com.belberex.socialnetwork.ui.notify_parent;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NotifyParentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Gives each NotifyParentPresenter a fresh view state that queues commands for detached views.
    return new NotifyParentView$$State();
  }
}
