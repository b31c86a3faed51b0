/*
 * Tells Moxy that FindFriendsFragment holds one presenter, in its public field presenter, of type
 * FindFriendsPresenterNew and with no tag. When Moxy needs an instance, providePresenter passes
 * creation to the fragment's own providePresenter method. bind then casts the instance and stores
 * it in that field.
 */
package com.belberex.socialnetwork.ui.friends.find_friends;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class FindFriendsFragment$$PresentersBinder extends moxy.PresenterBinder<FindFriendsFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super FindFriendsFragment>> getPresenterFields() {
        List<PresenterField<? super FindFriendsFragment>> presenters = new ArrayList<>(1);

        PresenterField<FindFriendsFragment> presenter = new PresenterField<FindFriendsFragment>(
                "presenter",
                null,
                FindFriendsPresenterNew.class
        ) {
            @Override
            public void bind(@NonNull FindFriendsFragment target, @NonNull MvpPresenter presenter) {
                target.presenter = (FindFriendsPresenterNew) presenter;
            }

            @NonNull
            @Override
            public MvpPresenter<?> providePresenter(@NonNull FindFriendsFragment delegated) {
                return delegated.providePresenter();
            }
        };

        presenters.add(presenter);
        return presenters;
    }
}
