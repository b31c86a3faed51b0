/*
 * Tells the Moxy library which presenter field UserPostFragment holds and how to fill it.
 * getPresenterFields returns a single-entry list whose PresenterBinder names the field "presenter"
 * with a null tag and the UserPostPresenter class. It asks the fragment's own providePresenter for
 * a new instance, and bind stores the instance Moxy hands back into target.presenter.
 */
package com.belberex.socialnetwork.ui.userpost;

import androidx.annotation.NonNull;

import java.util.List;

public class UserPostFragment$$PresentersBinder extends moxy.PresenterBinder<UserPostFragment> {

    public UserPostFragment$$PresentersBinder() {
        super();
    }

    @NonNull
    @Override
    public List<moxy.presenter.PresenterField<? super UserPostFragment>> getPresenterFields() {
        // The list is sized for one entry because the fragment has exactly one presenter field.
        List<moxy.presenter.PresenterField<? super UserPostFragment>> list = new java.util.ArrayList<moxy.presenter.PresenterField<? super UserPostFragment>>(1);
        list.add(new UserPostFragment$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<com.belberex.socialnetwork.ui.userpost.UserPostFragment> {

        public PresenterBinder() {
            super("presenter", null, com.belberex.socialnetwork.ui.userpost.UserPostPresenter.class);
        }

        @Override
        public void bind(com.belberex.socialnetwork.ui.userpost.UserPostFragment target, moxy.MvpPresenter presenter) {
            target.presenter = (com.belberex.socialnetwork.ui.userpost.UserPostPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(@NonNull com.belberex.socialnetwork.ui.userpost.UserPostFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
