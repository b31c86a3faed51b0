/*
 * Lets Moxy attach a GromatarPresenter to GromatarActivity. Its one field entry names the
 * "presenter" field, gets the instance from the activity's providePresenter and writes it back
 * into target.presenter, so the activity's field and factory method must keep these names and
 * types.
 */
package com.belberex.socialnetwork.ui.gromatar;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class GromatarActivity$$PresentersBinder extends moxy.PresenterBinder<GromatarActivity> {

    public class PresenterBinder extends moxy.presenter.PresenterField<GromatarActivity> {

        public PresenterBinder() {
            super("presenter", null, GromatarPresenter.class);
        }

        @Override
        public void bind(GromatarActivity target, MvpPresenter presenter) {
            // The cast relies on the library passing back the instance built by providePresenter.
            target.presenter = (GromatarPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromatarActivity target) {
            return target.providePresenter();
        }

    }

    @Override
    public List<moxy.presenter.PresenterField<? super GromatarActivity>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super GromatarActivity>> presenters = new ArrayList<>(1);
        { PresenterBinder binder = new PresenterBinder(); presenters.add(binder); }
        return presenters;
    }

}
