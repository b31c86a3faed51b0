/*
 * Tells Moxy how to fill PasswordFragment's presenter field: getPresenterFields lists one
 * PresenterBinder, which gets the presenter from the fragment and assigns it.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class PasswordFragment$$PresentersBinder extends moxy.PresenterBinder<PasswordFragment> {
    @Override
    public List<PresenterField<? super PasswordFragment>> getPresenterFields() {
        List<PresenterField<? super PasswordFragment>> presenters =
            new ArrayList<PresenterField<? super PasswordFragment>>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    /**
     * Presenter binder for {@link
     * com.belberex.socialnetwork.ui.signUp.passwordFragment.PasswordFragment#presenter}
     *
     */
    public class PresenterBinder extends PresenterField<PasswordFragment> {
        public PresenterBinder() {
            // The tag presenter names the field, and PasswordPresenter.class is the presenter type
            // this binder handles.
            super("presenter", null, PasswordPresenter.class);
        }

        @Override
        public void bind(PasswordFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a PasswordPresenter.
            target.presenter = (PasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final PasswordFragment target) {
            // Delegates to the fragment so the presenter receives the application's
            // ComponentBridge.
            return target.providePresenter();
        }
    }
}
