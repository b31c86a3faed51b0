/*
 * Wraps PreferencesModule's preferences provider as a Dagger Factory. The constructor stores the
 * module and a Provider of the Application. Each get call pulls the Application from that
 * provider, builds the manager through the module and rejects a null result. The static create
 * returns a factory, and the static proxy calls the module directly.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import com.belberex.socialnetwork.db.pref.IPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesFactory implements Factory<IPreferencesManager> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidePreferencesFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IPreferencesManager get() {
    return Preconditions.checkNotNull(
        module.providePreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPreferencesManager> create(PreferencesModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidePreferencesFactory(module, applicationProvider);
  }

  public static IPreferencesManager proxyProvidePreferences(PreferencesModule instance,
      Application application) {
    return instance.providePreferences(application);
  }
}
