/*
 * Hands the fragment's presenter to the MVP library and back. It lists one presenter field, tagged
 * "presenter" with no presenter id. That field's instance is created by calling the fragment's
 * provideGromTvPlayPresenter. The library's instance is written straight into the fragment's
 * public field.
 */
package com.belberex.socialnetwork.ui.gromtv.play;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromTvPlayFragment$$PresentersBinder extends moxy.PresenterBinder<GromTvPlayFragment> {
    @Override
    public List<PresenterField<? super GromTvPlayFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super GromTvPlayFragment>> presenters = new ArrayList<PresenterField<? super GromTvPlayFragment>>(1);

        presenters.add(new GromTvPlayFragment$$PresentersBinder.PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<GromTvPlayFragment> {

        public PresenterBinder() {
            super("presenter", null, GromTvPlayPresenter.class);
        }

        @Override
        public void bind(GromTvPlayFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back the presenter that providePresenter
            // created for this field.
            target.presenter = (GromTvPlayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromTvPlayFragment delegated) {
            return delegated.provideGromTvPlayPresenter();
        }
    }
}
