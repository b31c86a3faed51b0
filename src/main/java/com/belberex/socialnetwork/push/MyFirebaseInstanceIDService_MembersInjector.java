/*
 * Fills the dataModel field of MyFirebaseInstanceIDService from a Provider. Each injection calls
 * get() again, so whether instances share one data model depends on how that provider is bound.
 */
package com.belberex.socialnetwork.push;

import com.belberex.socialnetwork.mvp.model.IDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<IDataModel> dataModelProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<IDataModel> dataModelProvider) {
    this.dataModelProvider = dataModelProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<IDataModel> dataModelProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(dataModelProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // A null target fails at once with a NullPointerException, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataModel = dataModelProvider.get();
  }

  public static void injectDataModel(
      MyFirebaseInstanceIDService instance, Provider<IDataModel> dataModelProvider) {
    instance.dataModel = dataModelProvider.get();
  }
}
