/*
 * Tells the Moxy library how to fill the presenter field of ParentHomeActivity. getPresenterFields
 * returns one PresenterField describing the field named "presenter" of type ParentHomePresenter;
 * Moxy creates the instance through providePresenter and then hands it to bind, which casts it
 * into the activity's field.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import java.util.List;

import moxy.MvpPresenter;

public class ParentHomeActivity$$PresentersBinder extends moxy.PresenterBinder<ParentHomeActivity> {
  @Override
  public List<moxy.presenter.PresenterField<? super ParentHomeActivity>> getPresenterFields() {
    // Capacity 1 matches the single field added below.
    List<moxy.presenter.PresenterField<? super ParentHomeActivity>> result = new java.util.ArrayList<>(1);

    result.add(new PresenterBinder());

    return result;
  }

  public class PresenterBinder extends moxy.presenter.PresenterField<ParentHomeActivity> {
    public PresenterBinder() {
      super(
        "presenter",
        null,
        com.belberex.socialnetwork.ui.parentsection.parentHome.ParentHomePresenter.class
      );
    }

    @Override
    public void bind(ParentHomeActivity target, MvpPresenter presenter) {
      target.presenter = (ParentHomePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ParentHomeActivity delegated) {
      // Creation goes through providePresenter, so the presenter always receives the
      // application's ComponentBridge.
      return delegated.providePresenter();
    }
  }
}
