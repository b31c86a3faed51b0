/*
 * Connects the activity's presenter field to Moxy. getPresenterFields describes a single presenter
 * slot named presenter, and the nested field class both obtains the presenter and writes it back
 * into the activity field.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ChildProfileUpdateActivity$$PresentersBinder extends moxy.PresenterBinder<ChildProfileUpdateActivity> {
    @Override
    public List<PresenterField<? super ChildProfileUpdateActivity>> getPresenterFields() {
        List<PresenterField<? super ChildProfileUpdateActivity>> list = new ArrayList<>(1);


        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<ChildProfileUpdateActivity> {
        public PresenterBinder() {
            super("presenter", null, ChildProfileUpdatePresenter.class);
        }

        @Override
        public void bind(ChildProfileUpdateActivity target, MvpPresenter presenter) {
            target.presenter = (ChildProfileUpdatePresenter) presenter;
        }

        /**
         * Creation is delegated to the activity's providePresenter, so the presenter receives the
         * application as its ComponentBridge.
         */
        @Override
        public MvpPresenter<?> providePresenter(ChildProfileUpdateActivity delegated) {
            return delegated.providePresenter();
        }
    }
}
