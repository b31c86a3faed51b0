/*
 * Tells Moxy how to fill NewUserProfileFragment's presenter. getPresenterFields returns a single
 * PresenterBinder: its providePresenter asks the fragment's own providePresenter for an instance,
 * and its bind stores that instance in the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class NewUserProfileFragment$$PresentersBinder extends moxy.PresenterBinder<NewUserProfileFragment> {

    /**
     * Bind presenter with field in delegate
     */
    public class PresenterBinder extends PresenterField<NewUserProfileFragment> {
        public PresenterBinder() {
            super("presenter", null, ProfilePresenter.class);
        }

        @Override
        public void bind(NewUserProfileFragment delegate, MvpPresenter presenter) {
            // The cast holds because the fragment's providePresenter returns a ProfilePresenter,
            // the class also passed to the super constructor.
            delegate.presenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewUserProfileFragment delegate) {
            return delegate.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewUserProfileFragment>> getPresenterFields() {
        List<PresenterField<? super NewUserProfileFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }
}
