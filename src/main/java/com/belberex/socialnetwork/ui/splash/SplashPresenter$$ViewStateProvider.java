/*
 * Gives Moxy the view-state object for SplashPresenter, a new SplashView$$State through which the
 * presenter's view commands pass.
 */
package com.belberex.socialnetwork.ui.splash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {
  
  /**
   * Creates ViewState instance for target class
   */
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.belberex.socialnetwork.ui.splash.SplashView$$State();
  }
}
