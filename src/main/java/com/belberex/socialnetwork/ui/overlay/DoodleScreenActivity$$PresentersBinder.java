/*
 * Tells Moxy how to build and inject the single presenter of DoodleScreenActivity.
 * getPresenterFields returns one PresenterField for the field named "presenter" of type
 * DoodlePresenter. That field gets new instances from the activity's provideDoodlePresenter and
 * assigns the attached presenter back to the activity's public field.
 */
package com.belberex.socialnetwork.ui.overlay;

import java.util.ArrayList;
import java.util.List;

public class DoodleScreenActivity$$PresentersBinder extends moxy.PresenterBinder<DoodleScreenActivity> {

    @Override
    public List<moxy.presenter.PresenterField<? super DoodleScreenActivity>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super DoodleScreenActivity>> list 
            = new ArrayList<>(1);
        list.add(new DoodleScreenActivity$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<
        DoodleScreenActivity> {
        public PresenterBinder() {
            super("presenter", null, DoodlePresenter.class);
        }

        @Override
        public void bind(DoodleScreenActivity target, moxy.MvpPresenter presenter) {
            // The cast holds because provideDoodlePresenter returns a DoodlePresenter.
            target.presenter = (DoodlePresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(DoodleScreenActivity delegated) {
            return delegated.provideDoodlePresenter();
        }
    }
}
