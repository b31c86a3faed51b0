/*
 * Tells Moxy which presenter field TipActivity has and how to fill it. getPresenterFields returns
 * one field descriptor: its providePresenter asks the activity to build the presenter, and its
 * bind writes the resulting instance into the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.tip;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TipActivity$$PresentersBinder extends moxy.PresenterBinder<TipActivity> {
    @Override
    public List<PresenterField<? super TipActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super TipActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }


    public class PresenterBinder extends PresenterField<TipActivity> {
        public PresenterBinder() {
            // The tag is "presenter" and the presenter id is null; the class argument names the
            // presenter type this field expects.
            super("presenter", null, TipPresenter.class);
        }

        @Override
        public void bind(TipActivity target, MvpPresenter presenter) {
            target.presenter = (TipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TipActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
