/*
 * Tells Moxy how to create and inject the presenter of ParentsEmailFragment. getPresenterFields
 * returns one PresenterField for the fragment's presenter field. That field's providePresenter
 * defers to the fragment's own factory method, and its bind stores the resulting instance back in
 * the fragment.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentsEmailFragment$$PresentersBinder extends moxy.PresenterBinder<ParentsEmailFragment> {

    public ParentsEmailFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super ParentsEmailFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new ParentsEmailFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ParentsEmailFragment> {

        public PresenterBinder() {
            super("presenter", (String) null, ParentsEmailPresenter.class);
        }

        @Override
        public void bind(ParentsEmailFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having come from providePresenter below, which
            // returns a ParentsEmailPresenter.
            target.presenter = (ParentsEmailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentsEmailFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
