/*
 * Gives Moxy a new SignInView$$State whenever a SignInPresenter needs its view state.
 */
package com.belberex.socialnetwork.ui.signIn;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignInPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SignInView$$State();
  }
}
