/*
 * Tells Moxy how to supply ParentalGateActivity with its presenter. It declares one presenter
 * field, "presenter", of type ParentalGatePresenter. providePresenter creates the presenter
 * through the activity's own providePresenter. bind assigns it back into the activity's presenter
 * field.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentalGateActivity$$PresentersBinder extends moxy.PresenterBinder<ParentalGateActivity> {

    @Override
    public List<PresenterField<? super ParentalGateActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super ParentalGateActivity>> list = new ArrayList<>(1);
        // The list holds exactly one field, so the activity has a single presenter to bind.
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ParentalGateActivity> {
        public PresenterBinder() {
            super("presenter", null, ParentalGatePresenter.class);
        }

        @Override
        public void bind(ParentalGateActivity target, MvpPresenter presenter) {
            target.presenter = (ParentalGatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentalGateActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
