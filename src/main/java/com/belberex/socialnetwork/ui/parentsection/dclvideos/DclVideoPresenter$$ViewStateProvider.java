/*
 * Gives Moxy the DclVideoView$$State that queues and forwards view commands for this presenter.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DclVideoPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DclVideoView$$State();
  }
}
