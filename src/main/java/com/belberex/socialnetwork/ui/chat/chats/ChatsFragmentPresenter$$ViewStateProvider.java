/*
 * Supplies Moxy with a new ChatsFragmentView$$State as the view state for ChatsFragmentPresenter.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChatsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChatsFragmentView$$State();
  }
}
