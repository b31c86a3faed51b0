/*
 * Fills the fragment's presenter field for Moxy. getPresenterFields returns one PresenterField,
 * whose providePresenter asks the fragment to build the presenter and whose bind stores the result
 * in target.presenter.
 */
package com.belberex.socialnetwork.ui.discovermore.user;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DiscoverUserFragment$$PresentersBinder extends moxy.PresenterBinder<DiscoverUserFragment> {
    public DiscoverUserFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super DiscoverUserFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new DiscoverUserFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<DiscoverUserFragment> {
        public PresenterBinder() {
            super("presenter", null, DiscoverUserPresenter.class);
        }

        public void bind(DiscoverUserFragment target, MvpPresenter presenter) {
            // The cast holds because this field's only presenter source is the fragment's
            // providePresenter, which builds a DiscoverUserPresenter.
            target.presenter = (DiscoverUserPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(DiscoverUserFragment target) {
            return target.providePresenter();
        }
    }
}
