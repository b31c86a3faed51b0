/*
 * Tells the Moxy library how to create a VideoPreviewFragment's presenter and inject it:
 * getPresenterFields returns one descriptor, which asks the fragment's providePresenter for the
 * instance and assigns it to the fragment's presenter field.
 */
package com.belberex.socialnetwork.ui.video_preview;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class VideoPreviewFragment$$PresentersBinder extends moxy.PresenterBinder<VideoPreviewFragment> {

    public class PresenterBinder extends PresenterField<VideoPreviewFragment> {
        public PresenterBinder() {
            super(
                "presenter", null, VideoPreviewPresenter.class
            );
        }

        @Override
        public void bind(VideoPreviewFragment target, MvpPresenter presenter) {
            // The cast relies on the instance having come from providePresenter, which supplies
            // this presenter type.
            target.presenter = (VideoPreviewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VideoPreviewFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super VideoPreviewFragment>> getPresenterFields() {
        // Sized for exactly the one field added below.
        List<PresenterField<? super VideoPreviewFragment>> presenters = new ArrayList<>(1);
        presenters.add(new VideoPreviewFragment$$PresentersBinder.PresenterBinder());
        return presenters;
    }

}
