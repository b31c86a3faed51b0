/*
 * Tells Moxy how to fill the presenter field of GromTvEpisodeChildFragment. The single entry
 * returned by getPresenterFields names the "presenter" field and its class, gets the instance from
 * the fragment's own providePresenter, and bind writes it back into that field.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromTvEpisodeChildFragment$$PresentersBinder extends moxy.PresenterBinder<GromTvEpisodeChildFragment> {
    public GromTvEpisodeChildFragment$$PresentersBinder() {
        super();
    }

    @Override
    public java.util.List<PresenterField<? super GromTvEpisodeChildFragment>> getPresenterFields() {
        // The list has exactly one entry because the fragment declares one injected presenter.
        java.util.List<PresenterField<? super GromTvEpisodeChildFragment>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends PresenterField<GromTvEpisodeChildFragment> {

        public PresenterBinder() {
            super(
                    "presenter",

                    null,
                    GromTvEpisodeChildFragPresenter.class            );
        }

        @Override
        public void bind(GromTvEpisodeChildFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if Moxy hands over a presenter of any other type.
            target.presenter = (GromTvEpisodeChildFragPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromTvEpisodeChildFragment delegated) {
            return delegated.providePresenter();
        }
    }

}
