/*
 * Tells Moxy which fragment field receives the FollowingFeedPresenter and how to create one.
 * getPresenterFields returns a single PresenterBinder: its bind writes the presenter into the
 * fragment, and its providePresenter asks the fragment for a new instance.
 */
package com.belberex.socialnetwork.ui.feed.following;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binds the public presenter field of FollowingFeedFragment, so that field must stay public under that exact name.
 */
public class FollowingFeedFragment$$PresentersBinder extends moxy.PresenterBinder<FollowingFeedFragment> {

    public class PresenterBinder extends PresenterField<FollowingFeedFragment> {

        public PresenterBinder() {
            super("presenter", null, FollowingFeedPresenter.class);
        }

        @Override
        public void bind(FollowingFeedFragment target, MvpPresenter presenter) {
            // The cast is unchecked and relies on the class given in the constructor above, so
            // Moxy is expected to pass back a FollowingFeedPresenter.
            target.presenter = (FollowingFeedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FollowingFeedFragment target) {
            // Calls the fragment's @ProvidePresenter method, which reads the fragment arguments,
            // so the fragment must have been made with newInstance.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super FollowingFeedFragment>> getPresenterFields() {
        List<PresenterField<? super FollowingFeedFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinder());
        return fields;
    }
}
