/*
 * Supplies ParentHomePresenter with a new ParentHomeView$$State each time Moxy asks for its view
 * state.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentHomePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ParentHomeView$$State();
  }
}
