/*
 * Tells Moxy which presenter field of AccountInfoActivity to fill and how. getPresenterFields
 * returns one PresenterBinder. Its constructor names the field and the presenter class, bind casts
 * the presenter and assigns it to target.presenter, and providePresenter hands creation to the
 * activity.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AccountInfoActivity$$PresentersBinder extends moxy.PresenterBinder<AccountInfoActivity> {

    @Override
    public List<PresenterField<? super AccountInfoActivity>> getPresenterFields() {
        // Capacity 1 matches the single field bound here.
        List<PresenterField<? super AccountInfoActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    /**
     * Presenter binder.
     * Presenter field: AccountInfoActivity#presenter
     * Presenter provide method: AccountInfoActivity#providePresenter
     */
    public class PresenterBinder extends PresenterField<AccountInfoActivity> {
        public PresenterBinder() {
            // The field name, a null tag and the presenter class together describe this binding.
            super("presenter", null, AccountInfoPresenter.class);
        }

        @Override
        public void bind(AccountInfoActivity target, MvpPresenter presenter) {
            target.presenter = (AccountInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountInfoActivity delegated) {
            // Creation goes through providePresenter, so the presenter receives the
            // application's ComponentBridge.
            return delegated.providePresenter();
        }
    }
}
