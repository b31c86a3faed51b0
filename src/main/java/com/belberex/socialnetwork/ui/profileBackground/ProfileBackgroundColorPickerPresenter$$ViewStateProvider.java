/*
 * Supplies Moxy with a fresh command-queue view state for each
 * ProfileBackgroundColorPickerPresenter, so view calls are buffered while no screen is attached.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfileBackgroundColorPickerPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.belberex.socialnetwork.ui.profileBackground.ProfileBackgroundColorPickerView$$State();
  }
}
