/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns one field
 * descriptor: its providePresenter asks the activity to build the presenter, and its bind stores
 * that presenter in the public presenter field.
 */
package com.belberex.socialnetwork.ui.videotrimmer;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class VideoTrimmingActivity$$PresentersBinder extends moxy.PresenterBinder<VideoTrimmingActivity> {
    @Override
    public List<moxy.presenter.PresenterField<? super VideoTrimmingActivity>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super VideoTrimmingActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());

        return presenters;
    }

    public class PresenterBinder extends PresenterField<VideoTrimmingActivity>
    {
        public PresenterBinder() {
            super("presenter", null, VideoTrimmingPresenter.class);
        }

        @Override
        public void bind(VideoTrimmingActivity target, MvpPresenter presenter) {
            // The cast requires the provided presenter to be a VideoTrimmingPresenter, which
            // provideVideoTrimmingPresenter returns.
            target.presenter = (VideoTrimmingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VideoTrimmingActivity delegated) {
            return delegated.provideVideoTrimmingPresenter();
        }
    }

}
