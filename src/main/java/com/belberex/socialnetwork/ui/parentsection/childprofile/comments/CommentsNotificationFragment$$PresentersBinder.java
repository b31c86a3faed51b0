/*
 * Supplies Moxy with the one presenter field of CommentsNotificationFragment. getPresenterFields
 * returns a single PresenterBinder, whose providePresenter asks the fragment to build the
 * presenter and whose bind writes the instance Moxy hands back into the fragment's public
 * presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CommentsNotificationFragment$$PresentersBinder extends moxy.PresenterBinder<CommentsNotificationFragment> {
    @Override
    public List<PresenterField<? super CommentsNotificationFragment>> getPresenterFields() {
        List<PresenterField<? super CommentsNotificationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CommentsNotificationFragment> {

        public PresenterBinder() {
            // The class argument tells Moxy which presenter type this field holds, under the tag
            // "presenter".
            super("presenter", null, CommentsNotificationPresenter.class);
        }

        @Override
        public void bind(CommentsNotificationFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns the fragment's own
            // CommentsNotificationPresenter.
            target.presenter = (CommentsNotificationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CommentsNotificationFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
