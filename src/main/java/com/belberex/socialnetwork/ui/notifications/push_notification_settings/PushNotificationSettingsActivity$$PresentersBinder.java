/*
 * Registers the activity's one presenter field with Moxy. The list holds a single PresenterField
 * for "presenter", whose providePresenter asks the activity for an instance and whose bind writes
 * it into the activity's public presenter field.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

@SuppressWarnings("ALL")
public class PushNotificationSettingsActivity$$PresentersBinder extends moxy.PresenterBinder<PushNotificationSettingsActivity> {
  @Override
  public List<PresenterField<? super PushNotificationSettingsActivity>> getPresenterFields(
      ) {
    List<PresenterField<? super PushNotificationSettingsActivity>> list = new ArrayList<>(1);
    list.add(new PresenterBinder());
    return list;
  }

  @SuppressWarnings({"unchecked", "unused"})
  public class PresenterBinder extends
      PresenterField<PushNotificationSettingsActivity> {
    public PresenterBinder() {
      super("presenter", null, PushNotificationSettingsPresenter.class);
    }

    @Override
    public void bind(PushNotificationSettingsActivity target,
        MvpPresenter presenter) {
      // The cast relies on the activity's providePresenter returning a
      // PushNotificationSettingsPresenter.
      target.presenter = (PushNotificationSettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PushNotificationSettingsActivity delegated) {
      return delegated.providePresenter();
    }
  }
}
