/*
 * Tells Moxy which field of BirthdayFragment gets its presenter and how that presenter is built.
 * getPresenterFields returns a single PresenterBinder. Moxy calls its providePresenter to create
 * the instance, then bind to store it in the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BirthdayFragment$$PresentersBinder extends moxy.PresenterBinder<BirthdayFragment> {

    @Override
    public List<PresenterField<? super BirthdayFragment>> getPresenterFields() {
        List<PresenterField<? super BirthdayFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<BirthdayFragment> {
        public PresenterBinder() {
            super("presenter", null, BirthdayPresenter.class);
        }

        @Override
        public void bind(BirthdayFragment target, MvpPresenter presenter) {
            // The presenter handed in here is the one built through providePresenter below, so the
            // cast matches the declared BirthdayPresenter.class.
            target.presenter = (BirthdayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BirthdayFragment target) {
            // Delegates to the fragment's @ProvidePresenter method so the presenter receives the
            // application's ComponentBridge.
            return target.providePresenter();
        }
    }
}
