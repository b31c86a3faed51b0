/*
 * Supplies and attaches the fragment's single presenter for the Moxy delegate. It returns one
 * PresenterField named "presenter" with a null tag; providePresenter calls the fragment's own
 * providePresenter, and bind stores the result in the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.search_discover;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SearchDiscoverFragment$$PresentersBinder extends PresenterBinder<SearchDiscoverFragment> {

    @Override
    public List<PresenterField<? super SearchDiscoverFragment>> getPresenterFields() {
        List<PresenterField<? super SearchDiscoverFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterField<SearchDiscoverFragment>("presenter", null, SearchDiscoverPresenter.class) {
            @Override
            public void bind(SearchDiscoverFragment target, MvpPresenter presenter) {
                // The cast holds because providePresenter on the same fragment builds a
                // SearchDiscoverPresenter, and the field has to be visible to this class for the
                // assignment.
                target.presenter = (SearchDiscoverPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(SearchDiscoverFragment delegated) {
                return delegated.providePresenter();
            }
        });

        return presenters;
    }
}
