/*
 * Tells Moxy how DrawingActivity's presenter is made and stored. It has one PresenterField, which
 * creates the presenter through provideDrawingPresenter and writes the instance into the
 * activity's public presenter field, so that field has to stay reachable from this class.
 */
package com.belberex.socialnetwork.ui.drawing;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DrawingActivity$$PresentersBinder extends moxy.PresenterBinder<com.belberex.socialnetwork.ui.drawing.DrawingActivity> {

    @Override
    public List<PresenterField<? super DrawingActivity>> getPresenterFields() {
        List<PresenterField<? super com.belberex.socialnetwork.ui.drawing.DrawingActivity>> presenters = new ArrayList<>(1);

        presenters.add(new DrawingActivity$$PresentersBinder.PresenterBinder());

        return presenters;
    }

    public DrawingActivity$$PresentersBinder() {
        super();
    }

    public class PresenterBinder extends PresenterField<com.belberex.socialnetwork.ui.drawing.DrawingActivity> {

        public PresenterBinder() {
            super("presenter", null, DrawingPresenter.class);
        }

        @Override
        public void bind(com.belberex.socialnetwork.ui.drawing.DrawingActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a DrawingPresenter.
            target.presenter = (DrawingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(com.belberex.socialnetwork.ui.drawing.DrawingActivity delegated) {
            // Creation is delegated to the activity so the ComponentBridge-taking constructor is
            // used, not a no-argument one.
            return (MvpPresenter<?>) delegated.provideDrawingPresenter();
        }
    }

}
