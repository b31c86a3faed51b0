/*
 * Handles incoming Firebase Cloud Messaging traffic: data messages become local notifications, and
 * new registration tokens are uploaded to the app server. The constructor fills dataModel and
 * preferencesManager from the application component before any callback runs. onMessageReceived
 * hands the message and the preferences to AppNotificationManager. onNewToken routes the token
 * through sendRegistrationToServer, the same io-then-main-thread request that the instance-ID
 * service uses.
 */
package com.belberex.socialnetwork.push;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.utils.AppNotificationManager;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@SuppressWarnings({"ResultOfMethodCallIgnored"})
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessaging";

    @Inject
    protected IDataModel dataModel;
    @Inject
    public IPreferencesManager preferencesManager;

    public MyFirebaseMessagingService() {
        AppApplication.getComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The full data map is logged under the tag Notification rather than TAG.
        Log.d("Notification", remoteMessage.getData().toString());
        // The size check is passed to Utils.condition with the notification call wrapped in a
        // lambda, so the call is not made while the arguments are built; an empty data map gives a
        // false check.
        Utils.condition(remoteMessage.getData().size() > 0,
                () -> AppNotificationManager.sendMessageNotification(this,
                        remoteMessage,
                        preferencesManager));
    }

    @Override
    public void onNewToken(String refreshedToken) {
        // The superclass handler runs before the upload starts.
        super.onNewToken(refreshedToken);
        Log.d(TAG, "Refreshed token");

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Sends the token to the app server.
     *
     * @param token The new token.
     */
    @SuppressLint("CheckResult")
    private void sendRegistrationToServer(String token) {
        // Upload errors are only logged; no retry is scheduled.
        dataModel.updateDeviceToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse ->
                                Log.d(TAG, "accept() called with: voidBaseResponse = [" + voidBaseResponse + "]")
                        , throwable -> Log.d(TAG, "accept() called with: throwable = [" + throwable + "]")
                );
    }
}
