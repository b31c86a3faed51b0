/*
 * Receives Firebase instance-ID token refreshes and uploads the new token to the app server
 * through the injected data model. The constructor fills dataModel from the application component,
 * so it is set before onTokenRefresh reads the current token, logs the event and passes the token
 * to sendRegistrationToServer.
 */
package com.belberex.socialnetwork.push;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.mvp.model.IDataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    @Inject
    protected IDataModel dataModel;

    public MyFirebaseInstanceIDService() {
        // Must run before any callback, because sendRegistrationToServer dereferences dataModel.
        AppApplication.getComponent().inject(this);
    }

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Logs only that a refresh happened, not the token value.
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
        // The request runs on the io scheduler and its outcome arrives on the main thread. Success
        // and failure are only logged, and the returned subscription is dropped, so nothing here
        // retries or cancels the upload.
        dataModel.updateDeviceToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidBaseResponse ->
                                Log.d(TAG, "accept() called with: voidBaseResponse = [" + voidBaseResponse + "]")
                        , throwable -> Log.d(TAG, "accept() called with: throwable = [" + throwable + "]")
                );
    }
}
