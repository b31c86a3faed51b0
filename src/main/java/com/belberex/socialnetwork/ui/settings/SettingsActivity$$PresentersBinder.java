/*
 * Lets Moxy fill the activity's presenter field: getPresenterFields returns a one-item list
 * holding the field binder, which builds the presenter through the activity's providePresenter and
 * then writes it into the field with bind.
 */
package com.belberex.socialnetwork.ui.settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SettingsActivity$$PresentersBinder extends moxy.PresenterBinder<SettingsActivity> {

    /**
     * Bind presenters in target class
     * @return List of presenter binders: field binders and local binders
     */
    @Override
    public List<PresenterField<? super SettingsActivity>> getPresenterFields() {

        ArrayList<PresenterField<? super SettingsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new SettingsActivity$$PresentersBinder.PresenterBinder());
        return presenters;
    }

    /**
     * Field binder
     */
    public class PresenterBinder extends PresenterField<SettingsActivity> {

        public PresenterBinder() {
            super("presenter", null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsActivity target, MvpPresenter presenter) {
            target.presenter = (SettingsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsActivity target) {
            // Delegating keeps construction in the activity, where the presenter receives the
            // application as its ComponentBridge.
            return target.providePresenter();
        }

    }
}
