/*
 * Tells Moxy how to create and attach the one SignUpPresenter that SignUpActivity holds.
 * getPresenterFields returns a single field binder, whose providePresenter asks the activity for a
 * new instance and whose bind stores it in the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.signUp;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SignUpActivity$$PresentersBinder extends moxy.PresenterBinder<SignUpActivity> {
    public class PresenterBinder extends PresenterField<SignUpActivity> {
        public PresenterBinder() {
            // The field is described by the tag "presenter", a null id and the SignUpPresenter
            // class.
            super(
                "presenter",
                null,
                SignUpPresenter.class
            );
        }

        @Override
        public void bind(SignUpActivity target, MvpPresenter presenter) {
            target.presenter = (SignUpPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SignUpActivity delegated) {
            // Instances come from providePresenter, so the presenter receives the
            // application's ComponentBridge.
            return delegated.providePresenter();
        }
    }
    @Override
    public List<PresenterField<? super SignUpActivity>> getPresenterFields() {
        List<PresenterField<? super SignUpActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
