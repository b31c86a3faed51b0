/*
 * Connects AttachmentActivity to its AttachmentPresenter for the Moxy MVP library. It lists one
 * presenter field tagged "presenter" with the AttachmentPresenter class. The instance is created
 * through the activity's providePresenter and stored in the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.chat.attachment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AttachmentActivity$$PresentersBinder extends moxy.PresenterBinder<AttachmentActivity> {

    public AttachmentActivity$$PresentersBinder() {

    }

    @Override
    public List<PresenterField<? super AttachmentActivity>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field this activity injects.
        List<PresenterField<? super AttachmentActivity>> presenterFields = new ArrayList<PresenterField<? super AttachmentActivity>>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }

    public class PresenterBinder extends PresenterField<AttachmentActivity> {
        public PresenterBinder() {
            super("presenter", null, com.belberex.socialnetwork.ui.chat.attachment.AttachmentPresenter.class);
        }

        @Override
        public void bind(AttachmentActivity target, MvpPresenter presenter) {
            // Casts the presenter Moxy passes in; anything other than an AttachmentPresenter would
            // throw ClassCastException here.
            target.presenter = (com.belberex.socialnetwork.ui.chat.attachment.AttachmentPresenter) presenter;
             }

        @Override
        public MvpPresenter<?> providePresenter(AttachmentActivity target) {
            // Hands creation to the activity so it can pass its application into the presenter
            // constructor.
            return target.providePresenter();
        }
    }
}
