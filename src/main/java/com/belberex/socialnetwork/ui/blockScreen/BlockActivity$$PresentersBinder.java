/*
 * Tells Moxy how to create and assign BlockActivity's presenter: getPresenterFields lists one
 * field descriptor, Moxy obtains a presenter through its providePresenter, and then passes the
 * result to bind to be stored in the activity.
 */
package com.belberex.socialnetwork.ui.blockScreen;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BlockActivity$$PresentersBinder extends moxy.PresenterBinder<BlockActivity> {
  public class PresenterBinder extends PresenterField<BlockActivity> {
    public PresenterBinder() {
      super("presenter", null, BlockPresenter.class);
    }

    @Override
    public void bind(BlockActivity target, MvpPresenter presenter) {
      // The cast holds because BlockActivity.providePresenter returns a BlockPresenter.
      target.presenter = (BlockPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(BlockActivity target) {
      return target.providePresenter();
    }
  }

  @Override
  public List<PresenterField<? super BlockActivity>> getPresenterFields() {
    List<PresenterField<? super BlockActivity>> fields = new ArrayList<>(1);
    fields.add(new PresenterBinder());
    return fields;
  }
}
