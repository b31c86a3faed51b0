/*
 * Lets Moxy create the forgot-password presenter through the activity and inject it.
 * getPresenterFields returns a list with one PresenterBinder. Moxy calls its providePresenter when
 * an instance is needed, and calls bind to place it in the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder for ParentForgotPasswordActivity: one presenter field, created through
 * providePresenter.
 */
public class ParentForgotPasswordActivity$$PresentersBinder extends moxy.PresenterBinder<ParentForgotPasswordActivity> {

    /**
     * Bind presenters
     */
    @NonNull
    @Override
    public List<PresenterField<? super ParentForgotPasswordActivity>> getPresenterFields() {
        List<PresenterField<? super ParentForgotPasswordActivity>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<ParentForgotPasswordActivity> {

        public PresenterBinder() {
            // Sets the field tag to "presenter", gives no explicit presenter id, and names the
            // presenter class Moxy expects.
            super("presenter", null, ParentForgotPasswordPresenter.class);
        }

        @Override
        public void bind(@NonNull ParentForgotPasswordActivity target, @NonNull MvpPresenter presenter) {
            // The cast is sound for instances from providePresenter, which returns a
            // ParentForgotPasswordPresenter.
            target.presenter = (ParentForgotPasswordPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull ParentForgotPasswordActivity delegated) {
            return delegated.providePresenter();
        }

    }
}
