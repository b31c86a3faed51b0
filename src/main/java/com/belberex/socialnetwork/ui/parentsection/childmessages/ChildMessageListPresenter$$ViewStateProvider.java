/*
 * Supplies Moxy with a new ChildMessageListView$$State on each call for the presenter's view
 * state.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChildMessageListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChildMessageListView$$State();
  }
}
