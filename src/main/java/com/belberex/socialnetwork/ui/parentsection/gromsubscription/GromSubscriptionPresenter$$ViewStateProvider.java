/*
 * Supplies Moxy with a new GromSubscriptionView$$State on each call, the view state that buffers
 * presenter commands for the view.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromSubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {
  public GromSubscriptionPresenter$$ViewStateProvider() {
  }

  @Override
public MvpViewState<? extends MvpView> getViewState() {
    return new GromSubscriptionView$$State();
  }
}
