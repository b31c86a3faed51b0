/*
 * Tells the Moxy MVP library how to fill ChangeUserNameActivity's presenter field.
 * getPresenterFields returns one descriptor that names the field and its presenter class. The
 * descriptor asks the activity's providePresenter for a new instance and writes the result
 * straight into the activity's public field.
 */
package com.belberex.socialnetwork.ui.profile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChangeUserNameActivity$$PresentersBinder extends moxy.PresenterBinder<ChangeUserNameActivity> {
    @Override
    public List<moxy.presenter.PresenterField<? super ChangeUserNameActivity>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ChangeUserNameActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }



    public class PresenterBinder extends moxy.presenter.PresenterField<ChangeUserNameActivity> {
        public PresenterBinder() {
            super("presenter", null, ChangeUserNamePresenter.class);
        }

        @Override
        public void bind(ChangeUserNameActivity target, MvpPresenter presenter) {
            // This is a direct field write, so the field must stay non-private and typed
            // ChangeUserNamePresenter, or this assignment or cast breaks.
            target.presenter = (ChangeUserNamePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangeUserNameActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
