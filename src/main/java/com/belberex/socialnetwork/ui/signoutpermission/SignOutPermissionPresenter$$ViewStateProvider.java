/*
 * Gives Moxy a new SignOutPermissionView$$State whenever it needs the view state for
 * SignOutPermissionPresenter.
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SignOutPermissionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SignOutPermissionView$$State();
  }
}
