/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one
 * PresenterField: its providePresenter hands creation to the fragment's own factory method, and
 * its bind casts the created presenter and stores it in the public field.
 */
package com.belberex.socialnetwork.ui.gromtv.season;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
  * Class containing presenters of {@link com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment} and logic for binding one of them to corresponding field.
  */
public class GromTvSeasonFragment$$PresentersBinder extends PresenterBinder<com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment> {
    @Override
    public List<PresenterField<? super com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment>> getPresenterFields() {
        // A new list is built on each call, and it holds exactly one entry because the fragment
        // has a single injected presenter.
        List<PresenterField<? super com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new PresenterField<GromTvSeasonFragment>(
                "presenter",
                null,
                GromTvSeasonPresenter.class
        ) {
            @Override
            public void bind(com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment target, MvpPresenter presenter) {
                // The cast holds because providePresenter here only ever returns a
                // GromTvSeasonPresenter.
                target.presenter = (GromTvSeasonPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(com.belberex.socialnetwork.ui.gromtv.season.GromTvSeasonFragment delegated) {
                // Needs the fragment attached, since the factory reads the activity's application.
                return delegated.provideGromTvSeasonPresenter();
            }

        });

        return presenterFields;
    }
}
