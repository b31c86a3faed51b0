/*
 * Tells the Moxy library how to create and attach the season fragment's single presenter.
 * getPresenterFields returns one field descriptor. Its providePresenter asks the fragment to build
 * the presenter, and its bind stores the result in the fragment's presenter field.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromTvSeasonChildFragment$$PresentersBinder extends moxy.PresenterBinder<GromTvSeasonChildFragment> {

    @Override
    public List<PresenterField<? super GromTvSeasonChildFragment>> getPresenterFields() {
        // Capacity 1 matches the single presenter field added below.
        List<PresenterField<? super GromTvSeasonChildFragment>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new PresenterBinder());

        return presenterFields;
    }

    public class PresenterBinder extends PresenterField<GromTvSeasonChildFragment> {
        public PresenterBinder() {
            super("presenter", null, GromTvSeasonChildFragPresenter.class);
        }

        @Override
        public void bind(@NonNull GromTvSeasonChildFragment target, @NonNull MvpPresenter presenter) {
            // The cast is needed because bind receives the base MvpPresenter type, while the
            // fragment's field is typed as GromTvSeasonChildFragPresenter.
            target.presenter = (GromTvSeasonChildFragPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull GromTvSeasonChildFragment delegated) {
            // Construction is delegated to the fragment's @ProvidePresenter method, which passes
            // the application and the channel id taken from the arguments.
            return delegated.providePresenter();
        }

    }
}
