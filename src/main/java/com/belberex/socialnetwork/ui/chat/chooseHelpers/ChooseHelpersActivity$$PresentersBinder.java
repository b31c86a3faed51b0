/*
 * Connects the moxy library to ChooseHelpersActivity's presenter. getPresenterFields returns one
 * PresenterBinder, whose providePresenter asks the activity for a new presenter and whose bind
 * writes that presenter back into the activity's presenter field.
 */
package com.belberex.socialnetwork.ui.chat.chooseHelpers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Lets moxy build the presenter through provideChooseHelpersPresenter and assign it to the
 * presenter field. That field and method must therefore stay public.
 */
public class ChooseHelpersActivity$$PresentersBinder extends moxy.PresenterBinder<ChooseHelpersActivity> {

    public class PresenterBinder extends PresenterField<ChooseHelpersActivity> {
        public PresenterBinder() {
            // The tag "presenter" matches the activity field that bind assigns.
            super("presenter", null, ChooseHelpersPresenter.class);
        }

        @Override
        public void bind(ChooseHelpersActivity target, MvpPresenter presenter) {
            // The cast holds as long as the presenter passed in is the one providePresenter built.
            target.presenter = (ChooseHelpersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChooseHelpersActivity target) {
            return target.provideChooseHelpersPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ChooseHelpersActivity>> getPresenterFields() {
        // Capacity 1 because the activity declares exactly one injected presenter.
        List<PresenterField<? super ChooseHelpersActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
