/*
 * Tells Moxy which view-state class backs the login presenter; each call returns a new
 * ParentLoginView$$State.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * View state provider for the {@link ParentLoginPresenter}.
 *
 * @see moxy.MvpPresenter
 */
@SuppressWarnings({"RedundantCast", "unchecked"})
public class ParentLoginPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ParentLoginView$$State();
  }
}
