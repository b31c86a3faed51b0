/*
 * Tells Moxy how to fill DclVideosActivity.presenter. getPresenterFields returns a single
 * PresenterField: its providePresenter asks the activity's provideDclVideoPresenter for a new
 * instance, and its bind stores that instance in the public field.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DclVideosActivity$$PresentersBinder extends moxy.PresenterBinder<DclVideosActivity> {

    /**
     * Bind presenters
     */
    @NonNull
    @Override
    public List<PresenterField<? super DclVideosActivity>> getPresenterFields() {
        List<PresenterField<? super DclVideosActivity>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<DclVideosActivity> {

        public PresenterBinder() {
            super("presenter", null, DclVideoPresenter.class);
        }

        @Override
        public void bind(@NonNull DclVideosActivity target, @NonNull MvpPresenter presenter) {
            // The cast holds for instances made by providePresenter below, which returns a
            // DclVideoPresenter.
            target.presenter = (DclVideoPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull DclVideosActivity delegated) {
            return delegated.provideDclVideoPresenter();
        }

    }
}
