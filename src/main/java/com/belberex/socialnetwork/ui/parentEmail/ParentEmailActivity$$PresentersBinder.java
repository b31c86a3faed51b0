/*
 * Tells Moxy which presenter field ParentEmailActivity holds and how to fill it.
 * getPresenterFields returns one PresenterField: its providePresenter asks the activity to build
 * the presenter, and its bind stores the presenter Moxy hands back in the activity's presenter
 * field.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentEmailActivity$$PresentersBinder extends moxy.PresenterBinder<ParentEmailActivity> {

    @Override public List<PresenterField<? super ParentEmailActivity>> getPresenterFields() {
        List<PresenterField<? super ParentEmailActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());

        return presenters;
    }

    /**
     * Presenter binder.<br>
     * Presenters count: 1
     */
    public class PresenterBinder extends PresenterField<ParentEmailActivity> {
        public PresenterBinder() {
            // The tag "presenter" identifies this field; the presenter id argument is null.
            super("presenter", null, ParentEmailPresenter.class);
        }

        @Override public void bind(ParentEmailActivity target, MvpPresenter presenter) {
            target.presenter = (ParentEmailPresenter) presenter;
        }

        @Override public MvpPresenter<?> providePresenter(ParentEmailActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
