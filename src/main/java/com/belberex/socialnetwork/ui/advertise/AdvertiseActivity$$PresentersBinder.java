package com.belberex.socialnetwork.ui.advertise;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy how to fill AdvertiseActivity.presenter: a single binding whose instance comes from
 * providePresenter.
 */
public class AdvertiseActivity$$PresentersBinder extends moxy.PresenterBinder<AdvertiseActivity> {

    /**
     * Bind presenters. Generated code for fields annotated with InjectPresenter
     * and methods annotated with ProvidePresenter from target class and its parents.
     *
     */
    @Override
    public List<PresenterField<? super AdvertiseActivity>> getPresenterFields() {
        List<PresenterField<? super AdvertiseActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    /**
     * A presenter binding that bind presenter to field 'presenter' in class
     */
    public class PresenterBinder extends PresenterField<AdvertiseActivity> {
        public PresenterBinder() {
            // The field name and class must match the InjectPresenter field in AdvertiseActivity;
            // renaming or retyping that field needs the same change here.
            super(
                    "presenter",
                    null,
                    AdvertisePresenter.class);
        }

        @Override
        public void bind(AdvertiseActivity target, MvpPresenter presenter) {
            target.presenter = (AdvertisePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AdvertiseActivity delegated) {
            // Goes through the activity so the presenter receives the application's
            // ComponentBridge.
            return delegated.providePresenter();
        }
    }
}
