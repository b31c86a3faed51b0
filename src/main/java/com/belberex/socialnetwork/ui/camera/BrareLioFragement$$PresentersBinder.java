package com.belberex.socialnetwork.ui.camera;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Registers one presenter field on BrareLioFragement for Moxy to fill in.
 */
public class BrareLioFragement$$PresentersBinder extends moxy.PresenterBinder<BrareLioFragement> {
    @Override
    public List<PresenterField<? super BrareLioFragement>> getPresenterFields() {
        List<PresenterField<? super BrareLioFragement>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<BrareLioFragement> {
        /**
         * "presenter" is the tag under which Moxy keeps this presenter.
         */
        public PresenterBinder() { super("presenter", null, CustomCameraPresenter.class); }

        @Override
        public void bind(BrareLioFragement target, MvpPresenter presenter) {
            // This writes straight into the fragment field presenter, so that field must stay
            // accessible from this package and typed as CustomCameraPresenter.
            target.presenter = (CustomCameraPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BrareLioFragement target) {
            // Moxy calls this to obtain the presenter instance, and creation goes through the
            // fragment's providePresenter.
            return target.providePresenter();
        }
    }
}
