package com.belberex.socialnetwork.ui.parentsection.childmessages;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder for the single presenter field. It creates the presenter through
 * providePresenter and writes it into the activity's public field, so that field cannot be
 * private.
 */
public class ChildMessagesListActivity$$PresentersBinder extends moxy.PresenterBinder<ChildMessagesListActivity> {

    public class PresenterBinder extends PresenterField<ChildMessagesListActivity> {

        public PresenterBinder() {
            super("presenter", null, ChildMessageListPresenter.class);
        }

        @Override
        public void bind(ChildMessagesListActivity target, MvpPresenter presenter) {
            target.presenter = (ChildMessageListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChildMessagesListActivity delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ChildMessagesListActivity>> getPresenterFields() {
        List<PresenterField<? super ChildMessagesListActivity>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
