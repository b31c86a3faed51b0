/*
 * Tells Moxy which fragment field receives the UserFeedPresenter and how to create one.
 * getPresenterFields returns a single PresenterBinder: its bind writes the presenter into the
 * fragment, and its providePresenter asks the fragment for a new instance.
 */
package com.belberex.socialnetwork.ui.feed.user;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Binds the public presenter field of UserFeedFragment, so that field must stay public under that exact name.
 */
public class UserFeedFragment$$PresentersBinder extends moxy.PresenterBinder<UserFeedFragment> {

    public class PresenterBinder extends PresenterField<UserFeedFragment> {

        public PresenterBinder() {
            super("presenter", null, UserFeedPresenter.class);
        }

        @Override
        public void bind(UserFeedFragment target, MvpPresenter presenter) {
            // The cast is unchecked and relies on the class given in the constructor above, so
            // Moxy is expected to pass back a UserFeedPresenter.
            target.presenter = (UserFeedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UserFeedFragment target) {
            // Calls the fragment's @ProvidePresenter method, which reads the user id and page from
            // the arguments, so the fragment must have been made with newInstance.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super UserFeedFragment>> getPresenterFields() {
        List<PresenterField<? super UserFeedFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterBinder());
        return fields;
    }
}
