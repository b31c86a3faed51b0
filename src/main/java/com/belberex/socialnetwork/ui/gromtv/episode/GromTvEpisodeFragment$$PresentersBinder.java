/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single
 * binding, registered under the tag presenter with no presenter id and the presenter class.
 * providePresenter obtains a new instance from the fragment's own providePresenter, and bind casts
 * it and stores it in the fragment's presenter field, which is why that field must be visible to
 * this class.
 */
package com.belberex.socialnetwork.ui.gromtv.episode;

/**
 * Moxy auto generated
 */
public class GromTvEpisodeFragment$$PresentersBinder extends moxy.PresenterBinder<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment> {
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment>> bindings = new java.util.ArrayList<>(1);
        bindings.add(new com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment$$PresentersBinder.PresenterBinder());
        return bindings;
    }

    /**
     * bind presenter field
     */
    public class PresenterBinder extends moxy.presenter.PresenterField<com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment> {
        public PresenterBinder() {
            super("presenter", null, GromTvEpisodeFragPresenter.class);
        }

        @Override
        public void bind(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (GromTvEpisodeFragPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(com.belberex.socialnetwork.ui.gromtv.episode.GromTvEpisodeFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
