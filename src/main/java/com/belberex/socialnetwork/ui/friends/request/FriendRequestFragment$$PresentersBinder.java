/*
 * Connects FriendRequestFragment to its presenter for the Moxy library. getPresenterFields returns
 * one field descriptor, registered under the tag "presenter" for FriendRequestPresenter. That
 * descriptor creates the presenter through the fragment's providePresenter and assigns the result
 * to the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.friends.request;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FriendRequestFragment$$PresentersBinder extends moxy.PresenterBinder<FriendRequestFragment> {
    @Override
    public List<PresenterField<? super FriendRequestFragment>> getPresenterFields() {
        List<PresenterField<? super FriendRequestFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<FriendRequestFragment> {
        public PresenterBinder() {
            super("presenter", null, FriendRequestPresenter.class);
        }

        @Override
        public void bind(FriendRequestFragment target, MvpPresenter presenter) {
            target.presenter = (FriendRequestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FriendRequestFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
