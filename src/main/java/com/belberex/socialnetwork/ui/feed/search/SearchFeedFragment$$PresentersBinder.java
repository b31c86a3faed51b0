/*
 * Tells the Moxy presenter machinery which field of the search feed fragment holds its presenter
 * and how to create it. The single field binder casts the presenter it is given into the
 * fragment's presenter field, and it asks the fragment's own provider method for new instances.
 */
package com.belberex.socialnetwork.ui.feed.search;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SearchFeedFragment$$PresentersBinder extends moxy.PresenterBinder<SearchFeedFragment> {

    public class PresenterBinder extends moxy.presenter.PresenterField<SearchFeedFragment> {

        public PresenterBinder() {
            super("presenter", null, SearchFeedPresenter.class);
        }

        @Override
        public void bind(SearchFeedFragment target, MvpPresenter presenter) {
            target.presenter = (SearchFeedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SearchFeedFragment target) {
            // Creation goes through the fragment's provider method, so the presenter is built from
            // the fragment's component bridge, user id and page arguments.
            return target.providePresenter();
        }

    }

    @Override
    public List<PresenterField<? super SearchFeedFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super SearchFeedFragment>> fields =
                new ArrayList<PresenterField<? super SearchFeedFragment>>(1);
        fields.add(new PresenterBinder());
        return fields;
    }

}
