/*
 * Gives Moxy the view state for CommentsNotificationPresenter, returning a new
 * CommentsNotificationView$$State on each call.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CommentsNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CommentsNotificationView$$State();
  }
}
