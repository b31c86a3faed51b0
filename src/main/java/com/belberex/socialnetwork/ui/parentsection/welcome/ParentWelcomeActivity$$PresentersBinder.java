/*
 * Tells Moxy how to create and attach the one presenter of ParentWelcomeActivity. Moxy reads
 * getPresenterFields, asks each field's providePresenter for an instance, then hands that instance
 * to bind, which stores it in the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.welcome;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentWelcomeActivity$$PresentersBinder extends moxy.PresenterBinder<ParentWelcomeActivity> {

    @Override
    public List<PresenterField<? super ParentWelcomeActivity>> getPresenterFields() {
        List<PresenterField<? super ParentWelcomeActivity>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<ParentWelcomeActivity> {
        public PresenterBinder() {
            super("presenter", null, ParentWelcomePresenter.class);
        }

        @Override
        public void bind(ParentWelcomeActivity target, MvpPresenter presenter) {
            target.presenter = (ParentWelcomePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentWelcomeActivity delegated) {
            // Creation is delegated to the activity's provider method, so the presenter receives
            // the application cast to ComponentBridge.
            return delegated.provideWelcomePresenter();
        }
    }
}
