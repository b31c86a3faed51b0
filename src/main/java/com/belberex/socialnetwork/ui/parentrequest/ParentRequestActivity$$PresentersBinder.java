/*
 * Tells Moxy how to fill ParentRequestActivity's presenter field. Its one PresenterField entry is
 * tagged "presenter", gets its presenter from the activity's providePresenter, and then stores it
 * in the activity by casting it to ParentRequestPresenter.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentRequestActivity$$PresentersBinder extends moxy.PresenterBinder<ParentRequestActivity> {

    public class PresenterBinder extends moxy.presenter.PresenterField<ParentRequestActivity> {
        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    ParentRequestPresenter.class);
        }

        @Override
        public void bind(ParentRequestActivity target, MvpPresenter presenter) {
            // The cast expects the presenter Moxy hands back to be a ParentRequestPresenter; any
            // other type throws ClassCastException.
            target.presenter = (ParentRequestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentRequestActivity target) {
            return target.providePresenter();
        }
    }


    @Override
    public List<PresenterField<? super ParentRequestActivity>> getPresenterFields() {
        // The capacity is 1 because the activity injects a single presenter field.
        List<moxy.presenter.PresenterField<? super ParentRequestActivity>> list = new ArrayList<>(1);
        list.add(new ParentRequestActivity$$PresentersBinder.PresenterBinder());
        return list;
    }
}
