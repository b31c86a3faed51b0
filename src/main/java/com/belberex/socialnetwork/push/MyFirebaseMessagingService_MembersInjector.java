/*
 * Fills both injectable fields of MyFirebaseMessagingService, preferencesManager and dataModel,
 * each from its own Provider. The constructor and the static create factory take the providers in
 * the same order: preferences first, then the data model. injectMembers sets both fields, while
 * the static injectDataModel sets only dataModel, so a caller that uses it must supply
 * preferencesManager another way.
 */
package com.belberex.socialnetwork.push;

import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {

  private final Provider<IPreferencesManager> preferencesManagerProvider;

  private final Provider<IDataModel> dataModelProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IDataModel> dataModelProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dataModelProvider = dataModelProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<IPreferencesManager> preferencesManagerProvider,
      Provider<IDataModel> dataModelProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        preferencesManagerProvider, dataModelProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Rejects a null target before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() may yield a new object, depending on how the provider is bound.
    instance.preferencesManager = preferencesManagerProvider.get();
    instance.dataModel = dataModelProvider.get();
  }

  public static void injectDataModel(
      MyFirebaseMessagingService instance, Provider<IDataModel> dataModelProvider) {
    instance.dataModel = dataModelProvider.get();
  }
}
