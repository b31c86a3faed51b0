/*
 * Tells Moxy how to create and hand over the fragment's presenter. getPresenterFields returns a
 * single PresenterField. Its providePresenter builds the presenter through the fragment, and its
 * bind stores the instance Moxy chose in the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ForgotPasswordFragment$$PresentersBinder extends moxy.PresenterBinder<ForgotPasswordFragment> {

    public ForgotPasswordFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ForgotPasswordFragment>> getPresenterFields() {
        List<PresenterField<? super ForgotPasswordFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ForgotPasswordFragment> {

        public PresenterBinder() {
            super("presenter", null, ForgotPasswordPresenter.class);
        }

        @Override
        public void bind(ForgotPasswordFragment target, MvpPresenter presenter) {
            // This is a direct field assignment, so presenter must stay public and non-final in
            // the fragment.
            target.presenter = (ForgotPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForgotPasswordFragment target) {
            return target.providePresenter();
        }
    }

}
