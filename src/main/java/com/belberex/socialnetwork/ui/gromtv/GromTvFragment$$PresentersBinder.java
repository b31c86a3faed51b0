/*
 * Connects GromTvFragment to its Moxy presenter. The single field description gives Moxy the field
 * name, the GromTvPresenter class, the creation method and the assignment into the fragment.
 */
package com.belberex.socialnetwork.ui.gromtv;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromTvFragment$$PresentersBinder extends moxy.PresenterBinder<GromTvFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<GromTvFragment> {
        public PresenterBinder() {
            super("presenter", null, GromTvPresenter.class);
        }

        @Override
        public void bind(GromTvFragment target, MvpPresenter presenter) {
            target.presenter = (GromTvPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromTvFragment delegated) {
            // Delegates to the fragment's @ProvidePresenter method, which builds the presenter
            // with the application's ComponentBridge.
            return delegated.provideGromTvPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super GromTvFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super GromTvFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }
}
