/*
 * Tells Moxy how to fill VideoCoverActivity.presenter. It lists one presenter field, whose binder
 * casts and assigns the presenter it receives and, when a new instance is needed, gets one from
 * the activity's provideVideoCoverPresenter.
 */
package com.belberex.socialnetwork.ui.videocover;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class VideoCoverActivity$$PresentersBinder extends moxy.PresenterBinder<VideoCoverActivity> {

    public class PresenterBinder extends moxy.presenter.PresenterField<VideoCoverActivity> {
        public PresenterBinder() {
            super("presenter", null, VideoCoverPresenter.class);
        }

        @Override
        public void bind(VideoCoverActivity target, MvpPresenter presenter) {
            target.presenter = (VideoCoverPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VideoCoverActivity delegated) {
            return delegated.provideVideoCoverPresenter();
        }
    }

    @Override
    public List<moxy.presenter.PresenterField<? super VideoCoverActivity>> getPresenterFields() {
        // The capacity of 1 matches the single field that is added and returned.
        List<moxy.presenter.PresenterField<? super VideoCoverActivity>> presenters = new ArrayList<moxy.presenter.PresenterField<? super VideoCoverActivity>>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
