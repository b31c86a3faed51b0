/*
 * Gives Moxy a one-element list describing GromLockActivity's single presenter field. Moxy asks
 * the activity for a new presenter through providePresenter, then passes the instance it holds to
 * bind, which writes it into the activity.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy to create the activity's presenter through providePresenter and store it in the
 * presenter field.
 */
public class GromLockActivity$$PresentersBinder extends moxy.PresenterBinder<GromLockActivity> {

    @Override
    public List<PresenterField<? super GromLockActivity>> getPresenterFields () {
        ArrayList<PresenterField<? super GromLockActivity>> result = new ArrayList<> (1);
        result.add (new GromLockActivity$$PresentersBinder.PresenterBinder ());
        return result;
    }

    public class PresenterBinder extends PresenterField<GromLockActivity> {
        public PresenterBinder () {
            // Registers the field under the tag "presenter" with a null presenter id and the class
            // GromLockPresenter; bind casts to that class, so the two must stay the same type.
            super ("presenter", (String)null, GromLockPresenter.class);
        }

        @Override
        public void bind (GromLockActivity target, MvpPresenter presenter) {
            target.presenter = ((GromLockPresenter)presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter (GromLockActivity delegated) {
            return delegated.providePresenter ();
        }
    }
}
