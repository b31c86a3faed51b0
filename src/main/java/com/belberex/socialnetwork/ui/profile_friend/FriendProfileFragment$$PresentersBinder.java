/*
 * Tells the Moxy library how to create and attach the fragment's presenter. getPresenterFields
 * returns a single field descriptor; its providePresenter asks the fragment to build a
 * FriendProfilePresenter, and its bind stores the resulting instance into the fragment's public
 * presenter field.
 */
package com.belberex.socialnetwork.ui.profile_friend;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FriendProfileFragment$$PresentersBinder extends moxy.PresenterBinder<FriendProfileFragment> {

    @Override
    public List<PresenterField<? super FriendProfileFragment>> getPresenterFields() {
        List<PresenterField<? super FriendProfileFragment>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<FriendProfileFragment> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" with a null presenter id, typed to
            // FriendProfilePresenter.
            super("presenter", null, FriendProfilePresenter.class);
        }

        @Override
        public void bind(final FriendProfileFragment target, final MvpPresenter presenter) {
            target.presenter = (FriendProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(final FriendProfileFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
