/*
 * Tells Moxy how to supply SubscriptionActivity's presenter: getPresenterFields returns one
 * PresenterBinder, which asks the activity's providePresenter for an instance and then writes it
 * into the public presenter field, so the field is filled by Moxy rather than by the activity
 * itself.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * "Presenter binder class for SubscriptionActivity"
 */
@SuppressWarnings("all")
public class SubscriptionActivity$$PresentersBinder extends moxy.PresenterBinder<SubscriptionActivity> {
    @Override
    public List<PresenterField<? super SubscriptionActivity>> getPresenterFields() {
        List<PresenterField<? super SubscriptionActivity>> set = new ArrayList<>(1);
        set.add(new PresenterBinder());
        return set;
    }

    public class PresenterBinder extends PresenterField<SubscriptionActivity> {
        public PresenterBinder() {
            super("presenter", null, SubscriptionPresenter.class);
        }

        @Override
        public void bind(SubscriptionActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a SubscriptionPresenter.
            target.presenter = (SubscriptionPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriptionActivity target) {
            return target.providePresenter();
        }
    }
}
