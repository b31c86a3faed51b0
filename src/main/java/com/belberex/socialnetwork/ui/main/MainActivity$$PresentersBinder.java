/*
 * Tells the Moxy MVP library how to give MainActivity its presenter. getPresenterFields returns
 * one field binder. Its providePresenter asks the activity's own providePresenter for the
 * instance, and its bind stores that instance in the activity's public presenter field. The binder
 * is registered under the tag "presenter" with MainPresenter as the class.
 */
package com.belberex.socialnetwork.ui.main;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends moxy.PresenterBinder<MainActivity> {

    public class PresenterBinder extends PresenterField<MainActivity> {
        public PresenterBinder() {
            super("presenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            target.presenter = (MainPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity delegated) {
            return delegated.providePresenter();
        }
    }

    public MainActivity$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        List<PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
