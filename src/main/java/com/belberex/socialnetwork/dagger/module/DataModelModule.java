package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.DataModel;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

@Module
@Singleton
public class DataModelModule {

    /**
     * MessagingManager itself needs the data model, so it comes in as a Provider and is resolved
     * only when a chat logout asks for it.
     */
    @Provides
    @Singleton
    IDataModel provideDataModel(Application application, IPreferencesManager preferencesManager,
                                NotificationDatabase notificationDatabase,
                                Provider<MessagingManager> messagingManagerProvider) {
        return new DataModel(application, preferencesManager, notificationDatabase, messagingManagerProvider);
    }
}
