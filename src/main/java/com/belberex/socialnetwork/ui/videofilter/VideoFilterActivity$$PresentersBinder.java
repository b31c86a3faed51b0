/*
 * Tells moxy how to fill VideoFilterActivity's presenter field. It returns a single
 * PresenterField, keyed by the tag "presenter" and VideoFilterPresenter.class, which creates the
 * presenter through the activity's provider method and casts it into the field.
 */
package com.belberex.socialnetwork.ui.videofilter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class VideoFilterActivity$$PresentersBinder extends moxy.PresenterBinder<VideoFilterActivity> {

    public class PresenterBinder extends PresenterField<VideoFilterActivity> {
        public PresenterBinder() {
            super("presenter", null, VideoFilterPresenter.class);
        }

        @Override
        public void bind(VideoFilterActivity target, MvpPresenter presenter) {
            target.presenter = (VideoFilterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(VideoFilterActivity delegated) {
            // Delegating here makes provideVideoFilterPresenter, with its ComponentBridge
            // argument, the only way this binder creates the presenter.
            return delegated.provideVideoFilterPresenter();
        }
    }

    @Override
    public List<PresenterField<? super VideoFilterActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super VideoFilterActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
