/*
 * Tells Moxy how to fill GromSubscriptionActivity's presenter field. getPresenterFields returns a
 * one-element list holding the PresenterBinder, which asks the activity's providePresenter for a
 * new instance and then writes the presenter Moxy hands back into that field.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder declaring one presenter field named "presenter", with no tag, created through
 * providePresenter.
 */
public class GromSubscriptionActivity$$PresentersBinder extends moxy.PresenterBinder<GromSubscriptionActivity> {
  @Override
public List<PresenterField<? super GromSubscriptionActivity>> getPresenterFields() {
    List<PresenterField<? super GromSubscriptionActivity>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }

  public class PresenterBinder extends PresenterField<GromSubscriptionActivity> {

    public PresenterBinder() {
      super("presenter", null, GromSubscriptionPresenter.class);
    }

    @Override
    public void bind(GromSubscriptionActivity target, MvpPresenter presenter) {
      // The cast holds because the field was declared with GromSubscriptionPresenter.class in the
      // constructor above.
      target.presenter = (GromSubscriptionPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GromSubscriptionActivity delegated) {
      return delegated.providePresenter();
    }
  }
}
