/*
 * Lets Moxy fill MessagesNotificationFragment's presenter. getPresenterFields lists one
 * PresenterField for the "presenter" field. That presenter is created by the fragment's own
 * providePresenter, then cast and stored into the field by bind.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MessagesNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<MessagesNotificationFragment> {

    public class PresenterBinder extends PresenterField<MessagesNotificationFragment> {
        public PresenterBinder() {
            super("presenter", null, MessagesNotificationPresenter.class);
        }

        @Override
        public void bind(MessagesNotificationFragment target, MvpPresenter presenter) {
            target.presenter = (MessagesNotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MessagesNotificationFragment delegated) {
            // Delegating to the fragment lets the presenter take the child id from the fragment's
            // arguments.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super MessagesNotificationFragment>> getPresenterFields() {
        List<PresenterField<? super MessagesNotificationFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
