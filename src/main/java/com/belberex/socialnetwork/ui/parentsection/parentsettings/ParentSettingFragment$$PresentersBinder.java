/*
 * Supplies and injects the fragment's single presenter for Moxy. getPresenterFields returns one
 * field descriptor. Its providePresenter delegates to the fragment's own factory method, and its
 * bind writes the resulting instance into the fragment's public presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ParentSettingFragment$$PresentersBinder extends moxy.PresenterBinder<ParentSettingFragment> {

    public ParentSettingFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super ParentSettingFragment>> getPresenterFields() {
        List<PresenterField<? super ParentSettingFragment>> list = new ArrayList<>(1);
        list.add(new ParentSettingFragment$$PresentersBinder.PresenterBinder());
        return list;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<ParentSettingFragment> {

        public PresenterBinder() {
            super("presenter", null, ParentSettingPresenter.class);
        }

        @Override
        public void bind(ParentSettingFragment target, MvpPresenter presenter) {
            // The cast holds because the paired providePresenter returns the fragment's
            // ParentSettingPresenter.
            target.presenter = (ParentSettingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ParentSettingFragment delegated) {
            return delegated.providePresenter();
        }
    }

}
