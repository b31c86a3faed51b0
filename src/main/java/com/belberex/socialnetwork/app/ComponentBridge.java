package com.belberex.socialnetwork.app;

import android.app.Application;

import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.utils.aws.S3Uploader;

/**
 * What presenters and screens reach through the Application: the app-wide singletons of the
 * object graph.
 */
public interface ComponentBridge {

    IDataModel getIDataModel();

    IPreferencesManager getPreferences();

    Application getApplication();

    NotificationDatabase getNotificationDatabase();

    MessagingManager getMessagingManager();

    S3Uploader getAmazonS3();
}
