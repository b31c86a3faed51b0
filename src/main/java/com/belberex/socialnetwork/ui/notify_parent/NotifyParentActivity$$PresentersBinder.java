/*
 * Tells Moxy how to build and inject the single presenter of NotifyParentActivity.
 * getPresenterFields returns one PresenterField for the field named "presenter" of type
 * NotifyParentPresenter. That field asks the activity's providePresenter for a new instance and
 * writes the attached presenter back into the activity's public field.
 */
package com.belberex.socialnetwork.ui.notify_parent;

import java.util.ArrayList;
import java.util.List;

public class NotifyParentActivity$$PresentersBinder extends moxy.PresenterBinder<NotifyParentActivity> {

    @Override
    public List<moxy.presenter.PresenterField<? super NotifyParentActivity>> getPresenterFields() {
        List<moxy.presenter.PresenterField<? super NotifyParentActivity>> list 
            = new ArrayList<>(1);
        list.add(new NotifyParentActivity$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<
        NotifyParentActivity> {
        public PresenterBinder() {
            super("presenter", null, NotifyParentPresenter.class);
        }

        @Override
        public void bind(NotifyParentActivity target, moxy.MvpPresenter presenter) {
            // The cast holds because providePresenter returns a NotifyParentPresenter.
            target.presenter = (NotifyParentPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(NotifyParentActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
