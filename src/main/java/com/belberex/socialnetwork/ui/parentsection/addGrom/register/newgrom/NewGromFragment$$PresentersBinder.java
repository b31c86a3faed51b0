/*
 * Tells Moxy which presenter fields NewGromFragment has and how to fill them. The single entry is
 * tagged "presenter". Moxy gets its instance from the fragment's providePresenter, then passes it
 * to bind, which stores it in the fragment's presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

// Generated code from Moxy. Do not modify!
public class NewGromFragment$$PresentersBinder extends moxy.PresenterBinder<NewGromFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super NewGromFragment>> getPresenterFields() {
        // Capacity 1 matches the one presenter field the fragment declares.
        List<moxy.presenter.PresenterField<? super NewGromFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());


        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<NewGromFragment> {
        public PresenterBinder() {
            super("presenter", null, NewGromPresenter.class);
        }

        @Override
        public void bind(NewGromFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a NewGromPresenter.
            target.presenter = (NewGromPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(NewGromFragment delegated) {
            return delegated.providePresenter();
        }
    }

}
