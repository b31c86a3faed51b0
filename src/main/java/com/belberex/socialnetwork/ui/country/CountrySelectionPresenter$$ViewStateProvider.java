/*
 * Gives Moxy a new CountrySelectionView$$State to hold the view commands this presenter issues.
 */
package com.belberex.socialnetwork.ui.country;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("ALL")
public class CountrySelectionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CountrySelectionView$$State();
  }
}
