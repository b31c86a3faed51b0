/*
 * Gives Moxy one presenter field for ChatsFragment, tagged "presenter": providePresenter gets the
 * instance from the fragment's @ProvidePresenter method, and bind casts it and stores it in the
 * fragment's public field.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChatsFragment$$PresentersBinder extends moxy.PresenterBinder<ChatsFragment> {
  @Override
  public List<PresenterField<? super ChatsFragment>> getPresenterFields() {
    List<PresenterField<? super ChatsFragment>> list = new ArrayList<PresenterField<? super ChatsFragment>>(1);
    list.add(new PresenterBinder());
    return list;
  }

  /**
   * Presenter binder
   */
  public class PresenterBinder extends PresenterField<ChatsFragment> {
    public PresenterBinder() {
      super("presenter", null, ChatsFragmentPresenter.class);
    }

    @Override
    public void bind(ChatsFragment target, MvpPresenter presenter) {
      // The cast holds only while provideChatsFragmentPresenter returns a ChatsFragmentPresenter;
      // any other type would throw ClassCastException here.
      target.presenter = (ChatsFragmentPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ChatsFragment delegated) {
      return delegated.provideChatsFragmentPresenter();
    }
  }
}
