/*
 * Opens the notification Room database once, when the module is built from the Application, and
 * hands that same instance to every injection point that asks for it.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;

import androidx.room.Room;

import com.belberex.socialnetwork.db.NotificationDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
public class NotificationDatabaseModule {

    private NotificationDatabase notificationDatabase;

    public NotificationDatabaseModule(Application application) {
        // A schema version change with no migration wipes and rebuilds the tables instead of
        // failing.
        notificationDatabase = Room.databaseBuilder(application,
                NotificationDatabase.class, "notification-db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    NotificationDatabase provideNotificationDatabase() {
        return notificationDatabase;
    }
}
