/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields hands back one field
 * descriptor. Moxy calls its providePresenter to have the activity construct the presenter, then
 * calls bind to write that instance into the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class GromNotificationSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<GromNotificationSettingsActivity> {

    @Override
    public List<moxy.presenter.PresenterField<? super GromNotificationSettingsActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the activity declares.
        List<moxy.presenter.PresenterField<? super GromNotificationSettingsActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public GromNotificationSettingsActivity$$PresentersBinder() {
        super();
    }

    public class PresenterBinder extends PresenterField<GromNotificationSettingsActivity> {
        public PresenterBinder() {
            super("presenter", null, GromNotificationSettingsPresenter.class);
        }

        @Override
        public void bind(GromNotificationSettingsActivity target, MvpPresenter presenter) {
            // The cast relies on the presenter registered for this field being a
            // GromNotificationSettingsPresenter, the class given in the constructor above.
            target.presenter = (GromNotificationSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GromNotificationSettingsActivity target) {
            return target.provideGromNotificationSettingsPresenter();
        }
    }
}
