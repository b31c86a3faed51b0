/*
 * Exposes the module's database provider as a Dagger Factory. The factory holds the module, and
 * each get call asks it for the database and throws NullPointerException with the given message if
 * the result is null. The static create builds a factory, and the static proxy calls the provider
 * directly without that check.
 */
package com.belberex.socialnetwork.dagger.module;

import com.belberex.socialnetwork.db.NotificationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationDatabaseModule_ProvideNotificationDatabaseFactory implements Factory<NotificationDatabase> {
  private final NotificationDatabaseModule module;

  public NotificationDatabaseModule_ProvideNotificationDatabaseFactory(
      NotificationDatabaseModule module) {
    this.module = module;
  }

  @Override
  public NotificationDatabase get() {
    return Preconditions.checkNotNull(
        module.provideNotificationDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationDatabase> create(NotificationDatabaseModule module) {
    return new NotificationDatabaseModule_ProvideNotificationDatabaseFactory(module);
  }

  public static NotificationDatabase proxyProvideNotificationDatabase(
      NotificationDatabaseModule instance) {
    return instance.provideNotificationDatabase();
  }
}
