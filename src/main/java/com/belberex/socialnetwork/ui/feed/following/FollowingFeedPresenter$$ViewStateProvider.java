/*
 * Returns a new FollowingFeedView$$State on each call, used as this presenter's view state.
 */
package com.belberex.socialnetwork.ui.feed.following;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FollowingFeedPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FollowingFeedView$$State();
  }
}
