/*
 * Wires the activity's presenter field for Moxy: getPresenterFields supplies one PresenterField
 * for the field named "presenter". Its providePresenter defers to the activity's own
 * providePresenter, and its bind casts the created instance into that field.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Lets Moxy create the presenter through providePresenter and then assign it to the activity
 * field.
 */
public class GromRegisterActivity$$PresentersBinder extends moxy.PresenterBinder<GromRegisterActivity> {


    public class PresenterBinder extends PresenterField<GromRegisterActivity> {
        public PresenterBinder() {
            super("presenter", null, GromRegisterPresenter.class);
        }

        @Override
        public void bind(GromRegisterActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns only a GromRegisterPresenter.
            target.presenter = (GromRegisterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromRegisterActivity delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super GromRegisterActivity>> getPresenterFields() {
        List<PresenterField<? super GromRegisterActivity>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinder());
        return fields;
    }
}
