/*
 * Builds the object graph once in onCreate and keeps it in a static field, which getComponent and
 * the ComponentBridge getters read. It then starts Firebase and Countly against the configured
 * server. A lifecycle listener counts started activities and mirrors "count above zero" into
 * isAppRunning. Most getters forward to the graph's cached singletons; the S3 uploader is made on
 * first request and kept for later calls.
 */
package com.belberex.socialnetwork.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.belberex.socialnetwork.dagger.AppComponent;
import com.belberex.socialnetwork.dagger.DaggerAppComponent;
import com.belberex.socialnetwork.dagger.module.AppModule;
import com.belberex.socialnetwork.dagger.module.NotificationDatabaseModule;
import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.utils.aws.S3Uploader;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.concurrent.atomic.AtomicBoolean;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;

/**
 * The Application named in the manifest. It builds the object graph, sets up Countly and Firebase,
 * and tracks whether any screen of the app is in the foreground.
 */
public class AppApplication extends Application implements ComponentBridge {

    /**
     * True while at least one activity is started. Pushes become in-app banners then, and system
     * notifications otherwise.
     */
    public static AtomicBoolean isAppRunning = new AtomicBoolean(false);

    /**
     * The app key handed to Countly, together with the server URL, in onCreate.
     */
    private static final String COUNTLY_APP_KEY = "socialnetwork-android";

    /**
     * Assigned only in onCreate and null until then, so getComponent and the bridge getters work
     * only once the Application is created, which Android does before any activity or service.
     */
    private static AppComponent component;

    private S3Uploader s3Uploader;
    /**
     * The number of activities between onStart and onStop; it changes only in the lifecycle
     * callbacks below, which Android runs on the main thread.
     */
    private int startedActivities;

    public static AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppModule and NotificationDatabaseModule both take this Application and must be passed
        // in, or build() throws. The other three modules are created with defaults inside build().
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .notificationDatabaseModule(new NotificationDatabaseModule(this))
                .build();
        // Initializing the default FirebaseApp a second time throws, so it runs only when no app
        // exists yet.
        if (FirebaseApp.getApps(this).isEmpty()) {
            // No google-services file is shipped, so the default app gets its options here.
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:000000000000:android:0000000000000000")
                    .setProjectId("socialnetwork")
                    .setApiKey("none")
                    .setGcmSenderId("000000000000")
                    .build());
        }
        Countly.sharedInstance().init(new CountlyConfig(this, COUNTLY_APP_KEY, ServerConfig.baseUrl() + "countly"));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A counter is used, not a flag, because when one activity opens another the new
                // one starts before the old one stops. A started (1), B started (2), A stopped
                // (1): isAppRunning stays true throughout.
                isAppRunning.set(++startedActivities > 0);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaches 0 only when the last started activity stops, and isAppRunning turns
                // false.
                isAppRunning.set(--startedActivities > 0);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public IDataModel getIDataModel() {
        // Every call returns the same instance, because the component caches each binding after
        // its first use.
        return component.dataModel();
    }

    @Override
    public IPreferencesManager getPreferences() {
        return component.preferences();
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public NotificationDatabase getNotificationDatabase() {
        return component.notificationDatabase();
    }

    @Override
    public MessagingManager getMessagingManager() {
        return component.messagingManager();
    }

    /**
     * Synchronized so that two threads asking for the first time together still create only one
     * S3Uploader; later calls return the stored one.
     */
    @Override
    public synchronized S3Uploader getAmazonS3() {
        if (s3Uploader == null) {
            s3Uploader = new S3Uploader(this);
        }
        return s3Uploader;
    }
}
