/*
 * Declares the object graph that AppApplication builds. Four accessors hand out the data model,
 * preferences, notification database and MessagingManager, and AppApplication forwards them
 * through ComponentBridge. The inject methods fill the fields of the listed activities, services
 * and NotificationHandler from the same cached objects. DaggerAppComponent implements it and
 * decides which bindings each inject method supplies.
 */
package com.belberex.socialnetwork.dagger;

import com.belberex.socialnetwork.dagger.module.AppModule;
import com.belberex.socialnetwork.dagger.module.DataModelModule;
import com.belberex.socialnetwork.dagger.module.MessagingModule;
import com.belberex.socialnetwork.dagger.module.NotificationDatabaseModule;
import com.belberex.socialnetwork.dagger.module.PreferencesModule;
import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.push.MyFirebaseInstanceIDService;
import com.belberex.socialnetwork.push.MyFirebaseMessagingService;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.ui.main.NotificationHandler;
import com.belberex.socialnetwork.ui.parentalgate.GromLockActivity;
import com.belberex.socialnetwork.ui.parentrequest.ParentRequestActivity;
import com.belberex.socialnetwork.ui.parentsection.gromsubscription.GromSubscriptionActivity;
import com.belberex.socialnetwork.ui.parentsection.parentapproval.ParentApprovalActivity;
import com.belberex.socialnetwork.ui.parentsection.subscription.SubscriptionActivity;
import com.belberex.socialnetwork.ui.signoutpermission.SignOutPermissionActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app's object graph, held by AppApplication. Every binding is a singleton.
 */
@Singleton
@Component(modules = {AppModule.class, PreferencesModule.class, NotificationDatabaseModule.class,
        DataModelModule.class, MessagingModule.class})
public interface AppComponent {

    // The data model and MessagingManager depend on each other. Whichever accessor is called
    // first, the data model is built before MessagingManager.
    IDataModel dataModel();

    IPreferencesManager preferences();

    NotificationDatabase notificationDatabase();

    MessagingManager messagingManager();

    // Most activity inject methods set only the preferences field shared through BaseActivity.
    // MainActivity, the two Firebase services, UploadService and NotificationHandler each get
    // their own set of bindings.
    void inject(GromLockActivity activity);

    void inject(GromSubscriptionActivity activity);

    void inject(MainActivity activity);

    void inject(ParentApprovalActivity activity);

    void inject(ParentRequestActivity activity);

    void inject(SignOutPermissionActivity activity);

    void inject(SubscriptionActivity activity);

    void inject(NotificationHandler notificationHandler);

    void inject(UploadService service);

    void inject(MyFirebaseMessagingService service);

    void inject(MyFirebaseInstanceIDService service);
}
