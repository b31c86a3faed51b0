/*
 * Fills the activity's single presenter field for Moxy: getPresenterFields returns one
 * PresenterField. That field asks the activity to build a presenter through providePresenter, then
 * writes the resulting or retained instance into the field through bind.
 */
package com.belberex.socialnetwork.ui.makepayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MakePaymentActivity$$PresentersBinder extends moxy.PresenterBinder<MakePaymentActivity> {

    /**
     * Returns list of binders of presenter properties of target class {@link MakePaymentActivity}.
     */
    @Override
    public List<PresenterField<? super MakePaymentActivity>> getPresenterFields() {
        List<PresenterField<? super MakePaymentActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    /**
     * Binder for property presenter of class {@link MakePaymentActivity}.
     */
    public class PresenterBinder extends PresenterField<MakePaymentActivity> {
        public PresenterBinder() {
            super("presenter", null, MakePaymentPresenter.class);
        }

        @Override
        public void bind(MakePaymentActivity target, MvpPresenter presenter) {
            // The cast holds because this field declares MakePaymentPresenter.class as its
            // presenter type, so Moxy only passes instances of that class here.
            target.presenter = (MakePaymentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MakePaymentActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
