/*
 * Connects GromTvChildFragment to its Moxy presenter. getPresenterFields returns one field
 * description, which gives Moxy the field name "presenter", the presenter class, a way to create
 * the presenter and a way to assign it to the fragment.
 */
package com.belberex.socialnetwork.ui.gromtv;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromTvChildFragment$$PresentersBinder extends moxy.PresenterBinder<GromTvChildFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<GromTvChildFragment> {
        public PresenterBinder() {
            super("presenter", null, GromTvChildFragPresenter.class);
        }

        @Override
        public void bind(GromTvChildFragment target, MvpPresenter presenter) {
            target.presenter = (GromTvChildFragPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromTvChildFragment delegated) {
            // Creation goes through the fragment's @ProvidePresenter method, so the presenter is
            // built with the application's ComponentBridge.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super GromTvChildFragment>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super GromTvChildFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }
}
