/*
 * Connects the Moxy presenter to PostUploadFragment through one field entry. The presenter
 * instance comes from the fragment's providePostUploadPresenter method and is then written into
 * the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.post_upload;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PostUploadFragment$$PresentersBinder extends moxy.PresenterBinder<PostUploadFragment> {

  @Override
  public List<PresenterField<? super PostUploadFragment>> getPresenterFields() {
    List<PresenterField<? super PostUploadFragment>> list = new ArrayList<>(1);

    list.add(new PostUploadFragment$$PresentersBinder.PresenterBinder());
    return list;
  }


  public class PresenterBinder extends PresenterField<PostUploadFragment> {
    public PresenterBinder() {
      // The entry is registered under the tag "presenter" with no presenter id, so Moxy identifies
      // the instance by this tag and the PostUploadPresenter type.
      super("presenter", null, PostUploadPresenter.class);
    }

    @Override
    public void bind(PostUploadFragment target, MvpPresenter presenter) {
      // This cast holds because providePresenter below returns the fragment's
      // providePostUploadPresenter result, which is declared as a PostUploadPresenter.
      target.presenter = (PostUploadPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PostUploadFragment delegated) {
      return delegated.providePostUploadPresenter();
    }
  }
}
