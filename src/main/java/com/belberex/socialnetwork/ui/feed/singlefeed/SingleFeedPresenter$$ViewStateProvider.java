/*
 * Gives the presenter its view state: each call returns a new SingleFeedView$$State.
 */
package com.belberex.socialnetwork.ui.feed.singlefeed;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SingleFeedPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SingleFeedView$$State();
  }
}
