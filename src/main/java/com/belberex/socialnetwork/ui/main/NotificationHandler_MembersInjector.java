/*
 * Dagger members injector that sets NotificationHandler's notificationDatabase and
 * preferencesManager fields from two providers, calling each provider once per injectMembers call.
 * A null instance throws NullPointerException before either field is assigned.
 */
package com.belberex.socialnetwork.ui.main;

import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationHandler_MembersInjector implements MembersInjector<NotificationHandler> {
  private final Provider<NotificationDatabase> notificationDatabaseProvider;

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  public NotificationHandler_MembersInjector(
      Provider<NotificationDatabase> notificationDatabaseProvider,
      Provider<IPreferencesManager> preferencesManagerProvider) {
    this.notificationDatabaseProvider = notificationDatabaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NotificationHandler> create(
      Provider<NotificationDatabase> notificationDatabaseProvider,
      Provider<IPreferencesManager> preferencesManagerProvider) {
    return new NotificationHandler_MembersInjector(
        notificationDatabaseProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NotificationHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, database before preferences, so if the database
    // provider throws, preferencesManager is left unset.
    instance.notificationDatabase = notificationDatabaseProvider.get();
    instance.preferencesManager = preferencesManagerProvider.get();
  }
}
