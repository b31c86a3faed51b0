/*
 * Tells the presenter library how to fill the activity's presenter field. getPresenterFields
 * returns a one-element list whose entry asks the activity to create the presenter and then stores
 * it back on the activity.
 */
package com.belberex.socialnetwork.ui.subscription;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder for the activity's single presenter field. The presenter comes from
 * providePresenter and is assigned directly, so the field must stay non-private.
 */
public class AutoRenewSubscriptionActivity$$PresentersBinder extends moxy.PresenterBinder<AutoRenewSubscriptionActivity> {
    @Override
    public List<PresenterField<? super AutoRenewSubscriptionActivity>> getPresenterFields() {
        List<PresenterField<? super AutoRenewSubscriptionActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<AutoRenewSubscriptionActivity> {
        public PresenterBinder() {
            // The field is registered under the name "presenter", with a null tag and
            // SubscriptionAutorenewPresenter as its type.
            super("presenter", null, SubscriptionAutorenewPresenter.class);
        }

        @Override
        public void bind(AutoRenewSubscriptionActivity target, MvpPresenter presenter) {
            // The cast relies on the library passing back a presenter of the type registered in
            // the constructor.
            target.presenter = (SubscriptionAutorenewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AutoRenewSubscriptionActivity target) {
            return target.providePresenter();
        }

    }
}
