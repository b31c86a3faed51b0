/*
 * Tells Moxy how ChildProfileActivity's presenter is wired: getPresenterFields returns a one-entry
 * list whose PresenterBinder names the "presenter" field, obtains a new instance through the
 * activity's providePresenter, and writes the created presenter back into that field in bind.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChildProfileActivity$$PresentersBinder extends moxy.PresenterBinder<ChildProfileActivity> {

    @Override
    public List<PresenterField<? super ChildProfileActivity>> getPresenterFields() {
        List<PresenterField<? super ChildProfileActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }


    public class PresenterBinder extends PresenterField<ChildProfileActivity> {

        public PresenterBinder() {
            super("presenter", null, ChildProfilePresenter.class);
        }

        @Override
        public void bind(ChildProfileActivity target, MvpPresenter presenter) {
            // The cast holds because the activity's providePresenter only ever returns a
            // ChildProfilePresenter.
            target.presenter = (ChildProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChildProfileActivity delegated) {
            // Creation goes through providePresenter, so the presenter gets the
            // application's ComponentBridge.
            return delegated.providePresenter();
        }

    }

}
