/*
 * Tells the Moxy presenter machinery how to create and attach the single presenter held by
 * SignOutPermissionActivity. getPresenterFields returns one PresenterField. Its providePresenter
 * hands creation back to the activity's own factory method, and its bind writes the resulting
 * instance into the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SignOutPermissionActivity$$PresentersBinder extends moxy.PresenterBinder<com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity> {
  @Override
  public List<PresenterField<? super com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity>> getPresenterFields() {
    // The capacity of 1 matches the single presenter field this activity declares.
    List<PresenterField<? super com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity>> presenters = new ArrayList<>(1);
    presenters.add(new SignOutPermissionActivity$$PresentersBinder.PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity> {
    public PresenterBinder() {
      // Passes "presenter", null and the presenter class to the PresenterField base, which uses
      // them to identify and create the presenter for this field.
      super(
        "presenter",
        null,
        com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionPresenter.class
      );
    }

    @Override
    public void bind(
        com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity target,
        MvpPresenter presenter) {
      // The raw MvpPresenter is cast here, so whatever providePresenter returns must be a
      // SignOutPermissionPresenter or a ClassCastException follows.
      target.presenter = (com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(
        com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity target) {
      // Delegates to the activity's @ProvidePresenter method so the presenter is built with the
      // application's ComponentBridge.
      return target.providePresenter();
    }
  }
}
