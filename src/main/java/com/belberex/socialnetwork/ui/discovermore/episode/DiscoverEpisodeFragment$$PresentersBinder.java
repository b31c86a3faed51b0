/*
 * Tells the MVP library how to fill the fragment's presenter field. It lists one field binder,
 * which gets its presenter from the fragment's own factory method and then writes it into the
 * public presenter field. Because bind assigns that field directly, the field has to stay public
 * and non-final.
 */
package com.belberex.socialnetwork.ui.discovermore.episode;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DiscoverEpisodeFragment$$PresentersBinder extends moxy.PresenterBinder<DiscoverEpisodeFragment> {
    public class PresenterBinder extends PresenterField<DiscoverEpisodeFragment> {
        public PresenterBinder() {
            super("presenter", null, DiscoverEpisodePresenter.class);
        }

        @Override
        public void bind(DiscoverEpisodeFragment target, MvpPresenter presenter) {
            target.presenter = (DiscoverEpisodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DiscoverEpisodeFragment target) {
            // Delegates to the fragment's factory method so the presenter is built with the
            // application's ComponentBridge.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super DiscoverEpisodeFragment>> getPresenterFields() {
        List<PresenterField<? super DiscoverEpisodeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
