/*
 * Connects MyBioActivity's presenter field to Moxy: getPresenterFields returns a single field
 * descriptor. That descriptor names the field "presenter", obtains instances from the activity's
 * providePresenter and writes each instance back into the field.
 */
package com.belberex.socialnetwork.ui.bio;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Inner binder for injecting presenter. Don't use it directly!
 */
public class MyBioActivity$$PresentersBinder extends moxy.PresenterBinder<MyBioActivity> {
    @Override
    public List<PresenterField<? super MyBioActivity>> getPresenterFields() {
        List<PresenterField<? super MyBioActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    // Field with @InjectPresenter
    public class PresenterBinder extends PresenterField<MyBioActivity> {
        public PresenterBinder() {
            super("presenter", null, MyBioPresenter.class);
        }

        public void bind(MyBioActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter being the MyBioPresenter that providePresenter
            // builds.
            target.presenter = (MyBioPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(MyBioActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
