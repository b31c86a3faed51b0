/*
 * Supplies Moxy with a new BlockView$$State each time BlockPresenter needs a view state to record
 * its view calls.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BlockPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BlockView$$State();
  }
}
