/*
 * Supplies Moxy with a new FamilyVideoView$$State as the view state for FamilyVideoPresenter.
 */
package com.belberex.socialnetwork.ui.familyvideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FamilyVideoPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FamilyVideoView$$State();
  }
}
