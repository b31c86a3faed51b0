/*
 * Tells Moxy which field of ChooseFriendsActivity holds its presenter. getPresenterFields returns
 * a one-element list whose binder gets the presenter from the activity's
 * provideChooseFriendsPresenter method and then assigns it to the activity's presenter field.
 */
package com.belberex.socialnetwork.ui.chat.chooseFriends;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChooseFriendsActivity$$PresentersBinder extends moxy.PresenterBinder<ChooseFriendsActivity> {
  @Override public List<PresenterField<? super ChooseFriendsActivity>> getPresenterFields() {
    List<PresenterField<? super ChooseFriendsActivity>> presenters = new ArrayList<PresenterField<? super ChooseFriendsActivity>>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  /**
   * Bind presenter ChooseFriendsPresenter to field presenter
   */
  public class PresenterBinder extends PresenterField<ChooseFriendsActivity> {
    public PresenterBinder() {
      super("presenter", null, ChooseFriendsPresenter.class);
    }

    @Override
    public void bind(ChooseFriendsActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns a ChooseFriendsPresenter, and
      // the field must stay visible to this class.
      target.presenter = (ChooseFriendsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChooseFriendsActivity target) {
      return target.provideChooseFriendsPresenter();
      }
  }
}
