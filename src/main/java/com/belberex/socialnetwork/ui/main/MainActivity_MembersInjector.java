/*
 * Dagger members injector that fills MainActivity's preferencesManager field by calling the
 * provider's get() on each injectMembers call. Whether that yields a shared instance depends on
 * the provider's binding. A null activity is rejected with a NullPointerException before any field
 * is touched.
 */
package com.belberex.socialnetwork.ui.main;

import com.belberex.socialnetwork.db.pref.IPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IPreferencesManager> preferencesManagerProvider;

  public MainActivity_MembersInjector(Provider<IPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IPreferencesManager> preferencesManagerProvider) {
    return new MainActivity_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesManager = preferencesManagerProvider.get();
  }
}
