/*
 * Connects InAppNotificationSettingsActivity to Moxy. getPresenterFields reports a single
 * presenter field. That field's providePresenter asks the activity for a new presenter, and its
 * bind stores the result in the activity's presenter field.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class InAppNotificationSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<InAppNotificationSettingsActivity> {
    @Override
    public List<PresenterField<? super InAppNotificationSettingsActivity>> getPresenterFields() {
        List<PresenterField<? super InAppNotificationSettingsActivity>> presenters = new ArrayList<>(1);
        
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<InAppNotificationSettingsActivity> {
        @Override
        public void bind(InAppNotificationSettingsActivity target, MvpPresenter presenter) {
            // This writes straight into the activity's public presenter field, so that field must
            // stay non-private for this assignment to compile.
            target.presenter = (InAppNotificationSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InAppNotificationSettingsActivity delegated) {
            return delegated.providePresenter();
        }

        public PresenterBinder() {
            // Registers the field under the tag "presenter", with a null second argument and the
            // presenter class that the cast in bind expects.
            super("presenter", null, InAppNotificationSettingsPresenter.class);
        }
    }
}
