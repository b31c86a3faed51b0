/*
 * Gives Moxy the view state for PostNotificationPresenter; each call returns a new
 * PostNotificationView$$State.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PostNotificationPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PostNotificationView$$State();
  }
}
