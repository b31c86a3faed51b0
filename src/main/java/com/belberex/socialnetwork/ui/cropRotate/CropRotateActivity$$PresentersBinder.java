/*
 * Tells Moxy how to fill CropRotateActivity's presenter field. It returns a single PresenterField
 * entry. That entry gets its presenter from the activity's providePresenter, then casts it to
 * CropRotatePresenter and stores it in the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.cropRotate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CropRotateActivity$$PresentersBinder extends moxy.PresenterBinder<CropRotateActivity> {

    public class PresenterBinder extends PresenterField<CropRotateActivity> {

        public PresenterBinder() {
            // "presenter" matches the activity's field name, and CropRotatePresenter.class gives
            // the presenter type.
            super("presenter", null, CropRotatePresenter.class);
        }

        @Override
        public void bind(CropRotateActivity delegated, MvpPresenter presenter) {
            delegated.presenter = (CropRotatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CropRotateActivity delegated) {
            return delegated.providePresenter();
        }

    }

    @Override
    public List<PresenterField<? super CropRotateActivity>> getPresenterFields() {
        // The capacity is 1 because the activity declares only one injected presenter.
        List<PresenterField<? super CropRotateActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

}
