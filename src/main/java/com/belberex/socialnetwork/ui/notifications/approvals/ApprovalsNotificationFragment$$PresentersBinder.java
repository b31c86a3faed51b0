/*
 * Tells Moxy how to give an ApprovalsNotificationFragment its presenter. getPresenterFields
 * returns one field binder: its providePresenter calls the fragment's providePresenter, and its
 * bind stores the resulting presenter in the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class ApprovalsNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<ApprovalsNotificationFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super ApprovalsNotificationFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super ApprovalsNotificationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<ApprovalsNotificationFragment> {
        public PresenterBinder() {
            super("presenter", null, ApprovalsNotificationPresenter.class);
        }

        @Override
        public void bind(ApprovalsNotificationFragment target, MvpPresenter presenter) {
            // The cast assumes the MvpPresenter passed in is the one that the fragment's
            // providePresenter created.
            target.presenter = (ApprovalsNotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApprovalsNotificationFragment target) {
            return target.providePresenter();
        }
    }
}
