/*
 * Tells Moxy how to create this screen's one presenter and place it in the activity.
 * getPresenterFields returns a one-element list. Its field object asks the activity to build the
 * presenter through providePresenter. bind then writes the created instance into the activity's
 * presenter field.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentApprovalActivity$$PresentersBinder extends moxy.PresenterBinder<ParentApprovalActivity> {
    @Override
    public List<PresenterField<? super ParentApprovalActivity>> getPresenterFields() {
        List<PresenterField<? super ParentApprovalActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ParentApprovalActivity> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter" and types it as
            // ParentApprovalPresenter, which is also the type bind casts to.
            super("presenter", null, ParentApprovalPresenter.class);
        }

        @Override
        public void bind(ParentApprovalActivity target, MvpPresenter presenter) {
            target.presenter = (ParentApprovalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentApprovalActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
