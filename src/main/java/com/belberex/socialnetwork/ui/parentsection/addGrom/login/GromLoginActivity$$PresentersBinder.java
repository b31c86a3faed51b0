/*
 * Tells Moxy how to create GromLoginActivity's single presenter and how to inject it.
 * getPresenterFields returns one field descriptor. Its providePresenter defers to the activity's
 * providePresenter method, and its bind writes the result into the activity's public presenter
 * field.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromLoginActivity$$PresentersBinder extends moxy.PresenterBinder<GromLoginActivity> {

    @Override
    public List<PresenterField<? super GromLoginActivity>> getPresenterFields() {
        List<PresenterField<? super GromLoginActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<GromLoginActivity> {

        public PresenterBinder() {
            // The arguments name the target field, "presenter", and the presenter class,
            // GromLoginPresenter.
            super("presenter", null, GromLoginPresenter.class);
        }

        @Override
        public void bind(GromLoginActivity target, MvpPresenter presenter) {
            // The cast holds because the activity's providePresenter only ever returns a
            // GromLoginPresenter.
            target.presenter = (GromLoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromLoginActivity delegated) {
            return delegated.providePresenter();
        }
    }

}
