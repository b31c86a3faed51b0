/*
 * Connects the activity's presenter field to Moxy: getPresenterFields returns one field
 * descriptor, whose providePresenter asks the activity to build the presenter and whose bind
 * stores that instance in the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binder class for injecting the {@link ParentLoginPresenter}.
 *
 * @see MvpPresenter
 */
@SuppressWarnings({"RedundantCast", "unchecked"})
public class ParentLoginActivity$$PresentersBinder extends moxy.PresenterBinder<ParentLoginActivity> {

  /**
   * Binds the presenter field of the activity.
   */
  public class PresenterBinder extends PresenterField<ParentLoginActivity> {
    public PresenterBinder() {
      // Registers the field under the tag "presenter" for presenters of class
      // ParentLoginPresenter.
      super("presenter", null, ParentLoginPresenter.class);
    }

    @Override
    public void bind(ParentLoginActivity delegated, MvpPresenter presenter) {
      // The cast relies on this field only ever holding a presenter of the registered class.
      delegated.presenter = (ParentLoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ParentLoginActivity delegated) {
      return  delegated.providePresenter();
    }
  }

  @Override
  public List<PresenterField<? super ParentLoginActivity>> getPresenterFields() {
    // The list has exactly one entry because the activity declares one injected presenter.
    List<PresenterField<? super ParentLoginActivity>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }
}
