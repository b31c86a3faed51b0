package com.belberex.socialnetwork.ui.photovideogallery;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Registers the single presenter field with Moxy. bind writes the instance into the activity's
 * public presenter field, and providePresenter defers to the activity's providePresenter.
 */
public class PhotoVideoGalleryActivity$$PresentersBinder extends moxy.PresenterBinder<PhotoVideoGalleryActivity> {
    @Override
    public List<PresenterField<? super PhotoVideoGalleryActivity>> getPresenterFields() {
        List<PresenterField<? super PhotoVideoGalleryActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<PhotoVideoGalleryActivity> {
        public PresenterBinder() {
            super("presenter", null, PhotoVideoGalleryPresenter.class);
        }

        @Override
        public void bind(PhotoVideoGalleryActivity target, MvpPresenter presenter) {
            target.presenter = (PhotoVideoGalleryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PhotoVideoGalleryActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
