/*
 * Tells Moxy how to supply the activity's presenter. getPresenterFields returns one field
 * description; its providePresenter creates the presenter through the activity, and its bind
 * writes the result into the activity's presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChildPostDetailsActivity$$PresentersBinder extends moxy.PresenterBinder<ChildPostDetailsActivity> {
    @Override
    public List<PresenterField<? super ChildPostDetailsActivity>> getPresenterFields() {
        List<PresenterField<? super ChildPostDetailsActivity>> presenterFields = new ArrayList<>(1);
        
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }

    
    public class PresenterBinder extends PresenterField<ChildPostDetailsActivity> {
        public PresenterBinder() {
            // The null tag leaves Moxy to use its default tag for this presenter.
            super("presenter", null, ChildPostDetailsPresenter.class);
        }

        @Override
        public void bind(ChildPostDetailsActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns only a
            // ChildPostDetailsPresenter.
            target.presenter = (ChildPostDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChildPostDetailsActivity delegated) {
            // Creation goes through providePresenter, so the presenter receives the
            // application as its ComponentBridge.
            return delegated.providePresenter();
        }
    }
}
