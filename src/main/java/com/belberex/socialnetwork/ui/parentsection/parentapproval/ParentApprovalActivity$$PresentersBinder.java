/*
 * Tells Moxy how to create the approval activity's presenter and where to store it. There is one
 * field, tagged presenter, of type ParentApprovalPresenter. Moxy asks the activity for a new
 * instance through providePresenter and then assigns it to the activity's presenter field through
 * bind.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentApprovalActivity$$PresentersBinder extends moxy.PresenterBinder<ParentApprovalActivity> {
    @Override
    public List<PresenterField<? super ParentApprovalActivity>> getPresenterFields() {
        List<PresenterField<? super ParentApprovalActivity>> presenters = new ArrayList<>(1);

        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ParentApprovalActivity> {
        public PresenterBinder() {
            // The null argument is the presenter id, and the class tells Moxy which presenter type
            // this field holds.
            super("presenter", null, ParentApprovalPresenter.class);
        }

        @Override
        public void bind(ParentApprovalActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter returns a ParentApprovalPresenter.
            target.presenter = (ParentApprovalPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentApprovalActivity target) {
            // Delegates to the activity's @ProvidePresenter method, so the presenter is built with
            // the application as its ComponentBridge.
            return target.providePresenter();
        }
    }
}
