/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a single field
 * binder. That binder asks the fragment to build the presenter and then writes the resulting
 * instance back onto the fragment.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChildListFragment$$PresentersBinder extends moxy.PresenterBinder<ChildListFragment> {

    public class PresenterBinder extends PresenterField<ChildListFragment> {
        public PresenterBinder() {
            super("presenter", null, ChildListPresenter.class);
        }

        @Override
        public void bind(final ChildListFragment target, final MvpPresenter presenter) {
            target.presenter = (ChildListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final ChildListFragment delegated) {
            // Creation goes through the fragment's @ProvidePresenter method, so the presenter is
            // built with the application's ComponentBridge.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ChildListFragment>> getPresenterFields() {
        List<PresenterField<? super ChildListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }
}
