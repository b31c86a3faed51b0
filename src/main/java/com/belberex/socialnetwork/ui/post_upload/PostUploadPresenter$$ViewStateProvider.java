/*
 * Gives Moxy a new PostUploadView$$State, the view state through which PostUploadPresenter sends
 * its view commands.
 */
package com.belberex.socialnetwork.ui.post_upload;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PostUploadPresenter$$ViewStateProvider extends ViewStateProvider {
  /**
   * Find ViewState for PostUploadPresenter
   */
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PostUploadView$$State();
  }
}
