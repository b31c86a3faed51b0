/*
 * Tells Moxy about the fragment's single presenter field. getPresenterFields returns one
 * PresenterField named "presenter". That field builds the instance through the fragment's
 * providePresenter and writes the created or restored presenter back into the fragment's field.
 */
package com.belberex.socialnetwork.ui.myFollowing;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class MyFollowingFragment$$PresentersBinder extends moxy.PresenterBinder<MyFollowingFragment> {

    @Override
    public List<PresenterField<? super MyFollowingFragment>> getPresenterFields() {
        List<PresenterField<? super MyFollowingFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<MyFollowingFragment> {
        public PresenterBinder() {
            super("presenter", null, MyFollowingPresenter.class);
        }

        @Override
        public void bind(MyFollowingFragment target, MvpPresenter presenter) {
            // The cast is valid because providePresenter always returns a MyFollowingPresenter.
            target.presenter = (MyFollowingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyFollowingFragment target) {
            return target.providePresenter();
        }
    }
}
