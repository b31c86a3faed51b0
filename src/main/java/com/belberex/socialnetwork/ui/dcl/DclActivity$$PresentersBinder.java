/*
 * Supplies the Moxy framework with one presenter field for DclActivity. getPresenterFields returns
 * a single descriptor whose providePresenter asks the activity to create a DclPresenter, and whose
 * bind stores that presenter in target.presenter.
 */
package com.belberex.socialnetwork.ui.dcl;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DclActivity$$PresentersBinder extends moxy.PresenterBinder<DclActivity> {
  public class PresenterBinder extends PresenterField<DclActivity> {
    public PresenterBinder() {
      super("presenter", null, DclPresenter.class);
    }

    @Override
    public void bind(DclActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter only returns the result of provideDclPresenter.
      target.presenter = (DclPresenter) presenter;
    }

   @Override
   public MvpPresenter<?> providePresenter(DclActivity delegated) {
      return delegated.provideDclPresenter();
    }
  }

  @Override
  public List<PresenterField<? super DclActivity>> getPresenterFields() {
    List<PresenterField<? super DclActivity>> result = new ArrayList<PresenterField<? super DclActivity>>(1);

    result.add(new PresenterBinder());
    return result;
  }
}
