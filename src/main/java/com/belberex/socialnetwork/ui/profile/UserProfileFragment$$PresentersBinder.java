/*
 * Tells Moxy how to fill the presenter field of UserProfileFragment. getPresenterFields returns a
 * single field binder. That binder asks the fragment's providePresenter for an instance and then
 * assigns it to target.presenter.
 */
package com.belberex.socialnetwork.ui.profile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class UserProfileFragment$$PresentersBinder extends moxy.PresenterBinder<UserProfileFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super UserProfileFragment>> getPresenterFields() {
        // Capacity 1 matches the one presenter field returned.
        List<PresenterField<? super UserProfileFragment>> presenters = new ArrayList<>(1);
        presenters.add(new UserProfileFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<UserProfileFragment> {
        public PresenterBinder() {
            super("presenter", null, ProfilePresenter.class);
        }

        @Override
        public void bind(@NonNull UserProfileFragment target, @NonNull MvpPresenter presenter) {
            // The cast holds because providePresenter returns a ProfilePresenter.
            target.presenter = (ProfilePresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull UserProfileFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
