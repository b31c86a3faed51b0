/*
 * Tells Moxy how to fill FamilyVideoActivity's presenter field. It lists one PresenterField, which
 * obtains an instance from the activity's providePresenter and then assigns it to the activity's
 * public presenter field.
 */
package com.belberex.socialnetwork.ui.familyvideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FamilyVideoActivity$$PresentersBinder extends moxy.PresenterBinder<FamilyVideoActivity> {

  @Override
  public List<PresenterField<? super FamilyVideoActivity>> getPresenterFields() {
    List<PresenterField<? super FamilyVideoActivity>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<FamilyVideoActivity> {
    public PresenterBinder() {
      super("presenter", null, FamilyVideoPresenter.class);
    }

    @Override
    public void bind(FamilyVideoActivity target, MvpPresenter presenter) {
      // The activity's field has to be public because this class assigns it directly.
      target.presenter = (FamilyVideoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FamilyVideoActivity delegated) {
      return delegated.providePresenter();
    }
  }
}
