/*
 * Supplies the Application given to its constructor as the graph's Application binding, which the
 * preferences, data model and MessagingManager providers take.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
