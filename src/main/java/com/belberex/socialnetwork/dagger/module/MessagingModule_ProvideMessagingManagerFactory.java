/*
 * Provider for MessagingManager. Each get resolves preferences, the data model and the Application
 * from their providers and passes them to MessagingModule, throwing NullPointerException if the
 * module returns null. The component reaches this provider through a DelegateFactory and caches
 * its result.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingManagerFactory implements Factory<MessagingManager> {
  private final MessagingModule module;

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  /**
   * Given the cached data model provider. The data model keeps this binding only as a provider, so
   * calling get here does not loop back.
   */
  private final Provider<IDataModel> dataModelProvider;

  private final Provider<Application> applicationProvider;

  public MessagingModule_ProvideMessagingManagerFactory(MessagingModule module,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IDataModel> dataModelProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dataModelProvider = dataModelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagingManager get() {
    // Resolving the data model here builds it first when needed, so MessagingManager always
    // receives an existing data model.
    return Preconditions.checkNotNull(
        module.provideMessagingManager(preferencesManagerProvider.get(), dataModelProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagingManager> create(MessagingModule module,
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IDataModel> dataModelProvider, Provider<Application> applicationProvider) {
    return new MessagingModule_ProvideMessagingManagerFactory(module, preferencesManagerProvider,
        dataModelProvider, applicationProvider);
  }

  /**
   * Skips the null check that get applies.
   */
  public static MessagingManager proxyProvideMessagingManager(MessagingModule instance,
      IPreferencesManager preferencesManager, IDataModel dataModel, Application application) {
    return instance.provideMessagingManager(preferencesManager, dataModel, application);
  }
}
