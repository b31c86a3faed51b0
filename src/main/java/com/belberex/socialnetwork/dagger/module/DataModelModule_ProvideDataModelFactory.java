/*
 * Provider for the data model binding. It holds the module and the providers of its four inputs.
 * On each get it resolves the Application, preferences and notification database, but hands over
 * the MessagingManager provider as it is. The component wraps the instance from create in a cache,
 * so get normally runs once. A null result from the module throws NullPointerException.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModelModule_ProvideDataModelFactory implements Factory<IDataModel> {
  private final DataModelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  private final Provider<NotificationDatabase> notificationDatabaseProvider;

  /**
   * Holds the delegate that the component fills only after creating this factory. This class never
   * calls get on it, so it may still be empty when stored.
   */
  private final Provider<MessagingManager> messagingManagerProvider;

  public DataModelModule_ProvideDataModelFactory(DataModelModule module,
      Provider<Application> applicationProvider,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<NotificationDatabase> notificationDatabaseProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.notificationDatabaseProvider = notificationDatabaseProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  /**
   * The MessagingManager provider is handed on unresolved, so the cycle between the two bindings
   * is closed only when it is first asked for.
   */
  @Override
  public IDataModel get() {
    // The Application, preferences and database are resolved here, and each is built first if the
    // component has not made it yet.
    return Preconditions.checkNotNull(
        module.provideDataModel(applicationProvider.get(), preferencesManagerProvider.get(),
            notificationDatabaseProvider.get(), messagingManagerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataModel> create(DataModelModule module,
      Provider<Application> applicationProvider,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<NotificationDatabase> notificationDatabaseProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new DataModelModule_ProvideDataModelFactory(module, applicationProvider,
        preferencesManagerProvider, notificationDatabaseProvider, messagingManagerProvider);
  }

  /**
   * Calls the module directly and skips the null check that get applies.
   */
  public static IDataModel proxyProvideDataModel(DataModelModule instance,
      Application application, IPreferencesManager preferencesManager,
      NotificationDatabase notificationDatabase,
      Provider<MessagingManager> messagingManagerProvider) {
    return instance.provideDataModel(application, preferencesManager, notificationDatabase,
        messagingManagerProvider);
  }
}
