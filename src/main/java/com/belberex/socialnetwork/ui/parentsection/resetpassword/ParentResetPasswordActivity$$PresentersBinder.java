/*
 * Connects the activity's presenter field to Moxy. getPresenterFields returns a single field
 * descriptor, and Moxy uses it in two steps. First it creates the presenter through the activity's
 * own providePresenter. Then it assigns the result into target.presenter.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentResetPasswordActivity$$PresentersBinder extends moxy.PresenterBinder<com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity> {
    @Override
    public List<PresenterField<? super com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity>> getPresenterFields() {
        // The list capacity of 1 matches the one presenter field the activity declares.
        List<PresenterField<? super com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity> {
        public PresenterBinder() {
            // Passes the field name "presenter", a null second argument and the concrete presenter
            // class to Moxy's field descriptor.
            super("presenter", null, ParentResetPasswordPresenter.class);
        }

        @Override
        public void bind(com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity target, MvpPresenter presenter) {
            // The cast depends on providePresenter returning a ParentResetPasswordPresenter; any
            // other presenter type would throw ClassCastException here.
            target.presenter = (ParentResetPasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordActivity delegated) {
            return delegated.providePresenter();
        }
    }

}
