/*
 * Tells the Moxy framework how to create and attach the camera fragment's presenter.
 * getPresenterFields returns a one-element list holding a PresenterField for the field named
 * "presenter" of type CustomCameraPresenter. That field gets its instance from the fragment's
 * providePresenter, and bind casts it and writes it into the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.camera;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CustomCameraFragment$$PresentersBinder extends moxy.PresenterBinder<CustomCameraFragment> {

    @Override
    public List<PresenterField<? super CustomCameraFragment>> getPresenterFields() {
        List<PresenterField<? super CustomCameraFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CustomCameraFragment> {
        public PresenterBinder() {
            super("presenter", null, CustomCameraPresenter.class);

        }

        @Override
        public void bind(CustomCameraFragment target, MvpPresenter presenter) {
            target.presenter = (CustomCameraPresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(CustomCameraFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
