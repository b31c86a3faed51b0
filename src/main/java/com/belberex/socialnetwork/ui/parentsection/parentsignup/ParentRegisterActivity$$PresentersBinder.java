/*
 * Registers a single presenter slot for ParentRegisterActivity with Moxy. getPresenterFields
 * returns one PresenterBinder, which has the activity build the presenter and then writes it into
 * the activity's field.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field receives the presenter. "presenter" must match the field name in
 * ParentRegisterActivity, and the instance comes from providePresenter.
 */
public class ParentRegisterActivity$$PresentersBinder extends moxy.PresenterBinder<ParentRegisterActivity> {

    @Override
    public List<PresenterField<? super ParentRegisterActivity>> getPresenterFields() {
        // The capacity is 1 because the activity has just one injected presenter field.
        List<PresenterField<? super ParentRegisterActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ParentRegisterActivity> {
        public PresenterBinder() {
            super("presenter", null, ParentRegisterPresenter.class);
        }

        @Override
        public void bind(ParentRegisterActivity target, MvpPresenter presenter) {
            // A presenter of any type other than ParentRegisterPresenter would throw
            // ClassCastException here.
            target.presenter = (ParentRegisterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentRegisterActivity delegated) {
            // bind later casts whatever this returns, so the activity's providePresenter must
            // return a ParentRegisterPresenter.
            return delegated.providePresenter();
        }
    }
}
