/*
 * Supplies the app's preferences manager as one shared instance, built over a private
 * SharedPreferences file.
 */
package com.belberex.socialnetwork.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.db.pref.PreferencesManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
@Singleton
public class PreferencesModule {

    @Provides
    @Singleton
    IPreferencesManager providePreferences(Application application) {
        // The file is named after the app_name string resource, so changing that string points the
        // manager at a different, empty file.
        SharedPreferences sharedPreferences = application.getSharedPreferences(
                application.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        return new PreferencesManager(sharedPreferences);
    }
}
