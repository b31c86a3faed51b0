/*
 * Tells the Moxy library how to create and attach the fragment's single presenter.
 * getPresenterFields returns one field binder. Moxy calls providePresenter, which defers to the
 * fragment's own providePresenter, and then bind, which assigns the result to the fragment's
 * public presenter field.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<GromNotificationFragment> {
    @Override
    public List<PresenterField<? super GromNotificationFragment>> getPresenterFields() {
        List<PresenterField<? super GromNotificationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<GromNotificationFragment> {
        public PresenterBinder() {
            super("presenter", null, GromNotificationPresenter.class);
        }

        @Override
        public void bind(GromNotificationFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from the fragment's providePresenter,
            // which returns a GromNotificationPresenter.
            target.presenter = (GromNotificationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromNotificationFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
