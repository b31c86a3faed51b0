package com.belberex.socialnetwork.ui.profile_friend;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Moxy binder that lists the fragment's presenter fields and lets Moxy create and assign the
 * presenter.
 */
public class NewFriendProfileFragment$$PresentersBinder extends moxy.PresenterBinder<NewFriendProfileFragment> {

    /**
     * Lists the presenter fields of {@link NewFriendProfileFragment}.
     */
    @Override
    public List<PresenterField<? super NewFriendProfileFragment>> getPresenterFields() {
        List<PresenterField<? super NewFriendProfileFragment>> res
                = new ArrayList<>(1);
        res.add(new PresenterBinder());
        return res;
    }

    /**
     * Binds the presenter field of {@link NewFriendProfileFragment}.
     */
    public class PresenterBinder extends PresenterField<NewFriendProfileFragment> {

        public PresenterBinder() {
            // "presenter" must match the field name in NewFriendProfileFragment.
            super("presenter", null, FriendProfilePresenter.class);
        }

        /**
         * Sets the presenter on {@link NewFriendProfileFragment}.
         *
         * @param delegated   the fragment that receives the presenter
         * @param presenter   single presenter that will be injected in this delegate
         */
        @Override
        public void bind(NewFriendProfileFragment delegated, MvpPresenter presenter) {
            // The cast holds because this field was declared with FriendProfilePresenter.class.
            delegated.presenter = (FriendProfilePresenter) presenter;
        }

        /**
         * Creates the presenter through {@link NewFriendProfileFragment}.
         *
         * @param delegated the fragment that provides the presenter
         * @return the presenter provided by {@link NewFriendProfileFragment}
         */
        @Override
        public MvpPresenter<?> providePresenter(NewFriendProfileFragment delegated) {
            // Delegates to the @ProvidePresenter method, so the presenter is built with the
            // application's ComponentBridge.
            return delegated.providePresenter();
        }

    }

}
