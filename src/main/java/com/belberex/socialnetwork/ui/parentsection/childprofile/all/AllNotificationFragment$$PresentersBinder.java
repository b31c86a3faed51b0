/*
 * Fills the fragment's presenter field for Moxy: getPresenterFields returns one field descriptor,
 * whose providePresenter hands off to the fragment's own factory method and whose bind casts the
 * supplied presenter and stores it in the fragment.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AllNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<AllNotificationFragment> {
    @Override
    public List<PresenterField<? super AllNotificationFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the fragment declares.
        ArrayList<PresenterField<? super AllNotificationFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }


    public class PresenterBinder extends PresenterField<AllNotificationFragment> {
        public PresenterBinder() {
            super("presenter", null, AllNotificationPresenter.class);
        }
        @Override
        public void bind(AllNotificationFragment target, MvpPresenter presenter) {
            target.presenter = (AllNotificationPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(AllNotificationFragment delegated) {
            return delegated.providePresenter();
        }
    }

}
