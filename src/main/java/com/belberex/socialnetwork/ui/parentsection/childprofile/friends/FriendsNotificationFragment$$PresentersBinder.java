/*
 * Tells Moxy how to fill FriendsNotificationFragment's presenter field. getPresenterFields returns
 * a one-element list whose PresenterBinder names the field "presenter" and the
 * FriendsNotificationPresenter type. That binder gets the instance from the fragment's own
 * providePresenter, and bind writes it back into target.presenter, casting it to the concrete
 * type.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.friends;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FriendsNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<FriendsNotificationFragment> {
  @Override
  public List<PresenterField<? super FriendsNotificationFragment>> getPresenterFields() {
    List<PresenterField<? super FriendsNotificationFragment>> list = new ArrayList<>(1);

    list.add(new PresenterBinder());
    return list;
  }

  /**
   * Presenter field binder of Presenter {@link FriendsNotificationFragment#presenter}.
   */
  public class PresenterBinder extends PresenterField<FriendsNotificationFragment> {
    public PresenterBinder() {
      super(
          "presenter",
          null,
          FriendsNotificationPresenter.class
      );
    }

    @Override
    public void bind(FriendsNotificationFragment target, MvpPresenter presenter) {
      target.presenter = (FriendsNotificationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FriendsNotificationFragment delegated) {
      return  delegated.providePresenter();
    }
  }
}
