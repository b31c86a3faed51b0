/*
 * Builds MessagingManager from preferences, the data model and the Application. The component
 * caches the result, so this method runs at most once.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
public class MessagingModule {

    /**
     * By the time this runs the data model is already built, since its factory is resolved first.
     */
    @Provides
    @Singleton
    MessagingManager provideMessagingManager(IPreferencesManager preferencesManager,
                                             IDataModel dataModel, Application application) {
        return new MessagingManager(preferencesManager, dataModel, application);
    }
}
