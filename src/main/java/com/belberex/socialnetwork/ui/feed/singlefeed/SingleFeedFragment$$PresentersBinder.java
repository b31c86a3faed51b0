/*
 * Tells the Moxy presenter machinery how to create the one presenter of SingleFeedFragment and
 * attach it: creation is handed to the fragment, and the result is written into the fragment's
 * public presenter field.
 */
package com.belberex.socialnetwork.ui.feed.singlefeed;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SingleFeedFragment$$PresentersBinder extends moxy.PresenterBinder<SingleFeedFragment> {

    @Override
    public List<PresenterField<? super SingleFeedFragment>> getPresenterFields() {

        List<PresenterField<? super SingleFeedFragment>> presenters = new ArrayList<>(1);
        // There is one entry because the fragment declares one injected presenter, and the list is
        // sized to match.
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<SingleFeedFragment> {

        public PresenterBinder() {

            super("presenter", null, SingleFeedPresenter.class);
        }

        @Override
        public void bind(SingleFeedFragment target, MvpPresenter presenter) {

            // The cast holds for presenters made by providePresenter, since that method returns a
            // SingleFeedPresenter.
            target.presenter = (SingleFeedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SingleFeedFragment delegated) {

            // Goes through the fragment so that the presenter is built with the post id stored in
            // the fragment's arguments.
            return delegated.providePresenter();
        }
    }
}
