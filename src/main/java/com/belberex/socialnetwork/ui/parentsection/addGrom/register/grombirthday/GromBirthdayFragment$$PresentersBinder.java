/*
 * Tells Moxy how to fill the fragment's presenter field. The single PresenterField it returns
 * stores a presenter into the fragment on bind. When a new presenter is needed, it asks the
 * fragment's providePresenter method, so that method is the only place presenters for this screen
 * are created.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

// Injection delegate
public class GromBirthdayFragment$$PresentersBinder extends moxy.PresenterBinder<GromBirthdayFragment> {

    public class PresenterBinder extends PresenterField<GromBirthdayFragment> {
        public PresenterBinder() {
            super("presenter", null, GromBirthdayPresenter.class);
        }

        @Override
        public void bind(GromBirthdayFragment target, MvpPresenter presenter) {
            target.presenter = (GromBirthdayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromBirthdayFragment target) {
            // The fragment builds the presenter, which lets it pass the application's
            // ComponentBridge.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super GromBirthdayFragment>> getPresenterFields() {
        List<PresenterField<? super GromBirthdayFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
