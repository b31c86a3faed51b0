/*
 * Tells Moxy how to fill GromNameFragment's presenter field: one field binder builds the presenter
 * through the fragment's providePresenter method and writes the result back into the public
 * presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

import java.util.ArrayList;
import java.util.List;

public class GromNameFragment$$PresentersBinder extends moxy.PresenterBinder<GromNameFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<GromNameFragment> {

        public PresenterBinder() {
            // Passes the field name and the presenter class; no presenter id is supplied.
            super("presenter", null, GromNamePresenter.class);
        }

        @Override
        public void bind(GromNameFragment target, moxy.MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a GromNamePresenter.
            target.presenter = (GromNamePresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(GromNameFragment delegated) {
            return delegated.providePresenter();
        }
    }


    @Override
    public List<moxy.presenter.PresenterField<? super GromNameFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super GromNameFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
