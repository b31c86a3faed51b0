/*
 * Gives Moxy a new ChooseFriendsView$$State, the view state through which ChooseFriendsPresenter
 * sends commands to its view.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChooseFriendsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new ChooseFriendsView$$State();
  }
}
