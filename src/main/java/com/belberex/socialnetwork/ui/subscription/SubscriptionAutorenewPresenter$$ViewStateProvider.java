/*
 * Supplies a fresh SubscriptionautorenewView$$State each time the Moxy runtime asks this presenter
 * for its view state.
 */
package com.belberex.socialnetwork.ui.subscription;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SubscriptionAutorenewPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SubscriptionautorenewView$$State();
  }
}
