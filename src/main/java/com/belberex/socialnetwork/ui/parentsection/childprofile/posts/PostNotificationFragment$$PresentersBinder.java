/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one PresenterField
 * with the tag "presenter". Its providePresenter asks the fragment's own factory method for an
 * instance, and its bind stores that instance in the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PostNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<PostNotificationFragment> {

  public class PresenterBinder extends PresenterField<PostNotificationFragment> {
    public PresenterBinder() {
      super("presenter", null, PostNotificationPresenter.class);
    }

    @Override
    public void bind(PostNotificationFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter above always returns the fragment's
      // PostNotificationPresenter.
      target.presenter = (PostNotificationPresenter) presenter;
    }


    @Override
    public MvpPresenter<?> providePresenter(PostNotificationFragment delegated) {
      return delegated.providePresenter();
    }
  }

  @Override
  public List<PresenterField<? super PostNotificationFragment>> getPresenterFields() {
    List<PresenterField<? super PostNotificationFragment>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }
}
