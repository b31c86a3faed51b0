/*
 * Supplies a BaseActivity with its preferences manager through Dagger's MembersInjector contract.
 * The provider is given once, at construction or through create, and each injectMembers call asks
 * it for a value and writes that value into the activity's preferencesManager field.
 */
package com.belberex.socialnetwork.mvp;

import com.belberex.socialnetwork.db.pref.IPreferencesManager;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IPreferencesManager> preferencesManagerProvider;

  public BaseActivity_MembersInjector(Provider<IPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IPreferencesManager> preferencesManagerProvider) {
    return new BaseActivity_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is asked on every call, so the field gets whatever the provider returns at that
    // moment.
    instance.preferencesManager = preferencesManagerProvider.get();
  }
}
