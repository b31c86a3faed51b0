/*
 * Tells Moxy how to fill GalleryVideoActivity's presenter field. getPresenterFields describes that
 * single field, bind stores the presenter Moxy hands over, and providePresenter leaves creation to
 * the activity.
 */
package com.belberex.socialnetwork.ui.galleryvideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class GalleryVideoActivity$$PresentersBinder extends moxy.PresenterBinder<GalleryVideoActivity> {

    @Override
    public List<moxy.presenter.PresenterField<? super GalleryVideoActivity>> getPresenterFields() {
        // A capacity of 1 matches the single presenter field the activity declares.
        List<moxy.presenter.PresenterField<? super GalleryVideoActivity>> result = new ArrayList<>(1);
         result.add(new PresenterBinder());
        return result;
    }


    public class PresenterBinder extends moxy.presenter.PresenterField<GalleryVideoActivity>{

        public PresenterBinder() {
            super( "presenter", null, GalleryVideoPresenter.class);
        }

        @Override
        public void bind(GalleryVideoActivity target, MvpPresenter presenter) {
            // The cast expects the presenter created for this field, whose class the constructor
            // registered as GalleryVideoPresenter.
            target.presenter = (GalleryVideoPresenter) presenter;
        }

        /**
         * Creation goes through providePresenter so the presenter receives the application
         * as its ComponentBridge.
         */
        @Override
        public MvpPresenter<?> providePresenter(GalleryVideoActivity delegated) {
            return delegated.providePresenter();
         }
    }
}
