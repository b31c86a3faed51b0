/*
 * Hands out a new UserFeedView$$State on each call, to serve as the view state this presenter's
 * commands go through.
 */
package com.belberex.socialnetwork.ui.feed.user;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UserFeedPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UserFeedView$$State();
  }
}
