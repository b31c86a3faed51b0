/*
 * Tells Moxy how to fill CountrySelectionActivity.presenter. It declares one field with tag
 * "presenter" and no id. providePresenter delegates to the activity's own method, so the presenter
 * gets the ComponentBridge, and bind casts the supplied presenter into the field.
 */
package com.belberex.socialnetwork.ui.country;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings("ALL")
public class CountrySelectionActivity$$PresentersBinder extends moxy.PresenterBinder<CountrySelectionActivity> {
  @Override
  public List<moxy.presenter.PresenterField<? super CountrySelectionActivity>> getPresenterFields() {
    List<moxy.presenter.PresenterField<? super CountrySelectionActivity>> presenters = new ArrayList<>(1);

    {
      presenters.add(new CountrySelectionActivity$$PresentersBinder.PresenterBinder());
    }
    return presenters;
  }

  public class PresenterBinder extends PresenterField<CountrySelectionActivity> {
    public PresenterBinder() {
      super("presenter", null, CountrySelectionPresenter.class);
    }

    @Override
    public void bind(CountrySelectionActivity target, MvpPresenter presenter) {
      // The cast relies on Moxy handing back the CountrySelectionPresenter class named in the
      // constructor.
      target.presenter = (CountrySelectionPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CountrySelectionActivity target) {
      return target.providePresenter();
    }
  }
}
