/*
 * Fills UploadService's two injected fields from Dagger providers, each field taking whatever its
 * provider's get returns at injection time. create builds an injector bound to both providers,
 * injectMembers sets both fields at once, and the static helpers each set a single field.
 */
package com.belberex.socialnetwork.services;

import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadService_MembersInjector implements MembersInjector<UploadService> {
  private final Provider<IDataModel> iDataModelProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public UploadService_MembersInjector(
      Provider<IDataModel> iDataModelProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.iDataModelProvider = iDataModelProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  public static MembersInjector<UploadService> create(
      Provider<IDataModel> iDataModelProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new UploadService_MembersInjector(iDataModelProvider, messagingManagerProvider);
  }

  @Override
  public void injectMembers(UploadService instance) {
    // A null target fails at once with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call asks the provider again, and the binding's scope decides whether the same
    // instance comes back.
    instance.iDataModel = iDataModelProvider.get();
    instance.messagingManager = messagingManagerProvider.get();
  }

  /**
   * Sets only iDataModel and leaves messagingManager unchanged.
   */
  public static void injectIDataModel(UploadService instance,
      Provider<IDataModel> iDataModelProvider) {
    instance.iDataModel = iDataModelProvider.get();
  }

  public static void injectMessagingManager(UploadService instance,
      Provider<MessagingManager> messagingManagerProvider) {
    instance.messagingManager = messagingManagerProvider.get();
  }
}
