/*
 * Tells Moxy how to create and inject the channel fragment's presenter. Its one field binder,
 * tagged "presenter", asks the fragment's provideGromTvChannelPresenter for a new instance and
 * writes that instance into the fragment's presenter field. getPresenterFields builds a fresh
 * one-element list on each call.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromTvChannelFragment$$PresentersBinder extends moxy.PresenterBinder<GromTvChannelFragment> {

    /**
     * Store and bind presenters to Fragment
     */

    public class PresenterBinder extends PresenterField<GromTvChannelFragment> {

        public PresenterBinder() {
            super("presenter", null, GromTvChannelPresenter.class);
        }

        @Override
        public void bind(GromTvChannelFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter having returned the GromTvChannelPresenter that
            // the fragment builds.
            target.presenter = (GromTvChannelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromTvChannelFragment delegated) {
            return delegated.provideGromTvChannelPresenter();
        }
    }

    @Override
    public List<PresenterField<? super GromTvChannelFragment>> getPresenterFields() {
        List<PresenterField<? super GromTvChannelFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
