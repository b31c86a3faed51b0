/*
 * Turns intents opened from notifications into navigation calls on an OnNotificationClicked
 * listener, and stores incoming push payloads in the notification database. handleNotification
 * reads either an upload-service type with an id or a push type with an id, and calls the matching
 * listener method. For push intents it then deletes the stored notification with that id off the
 * main thread. saveNotification works the other way: it maps push data to a NotificationDto,
 * stamps the time, and then inserts it, ignores it or applies an approval status to the saved
 * profile.
 */
package com.belberex.socialnetwork.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.db.NotificationDatabase;
import com.belberex.socialnetwork.db.NotificationDto;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.network.response.user.AccountType;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.push.PushType;
import com.belberex.socialnetwork.services.UploadService;
import com.belberex.socialnetwork.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NotificationHandler {

    @Inject
    public NotificationDatabase notificationDatabase;

    @Inject
    public IPreferencesManager preferencesManager;

    private Gson gson;

    public NotificationHandler() {
        // Injection has to happen here, before any method uses notificationDatabase or
        // preferencesManager, because those fields stay null until the component fills them.
        AppApplication.getComponent().inject(this);
        this.gson = new GsonBuilder().setPrettyPrinting().setLenient().create();
    }

    @SuppressWarnings("ConstantConditions")
    public void handleNotification(Intent intent, OnNotificationClicked listener) {
        // A null intent, null listener or null extras bundle makes the call do nothing.
        if (intent != null && listener != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Upload-service intents are recognised by the presence of extra_type, and that
                // path wins over any push_type extra in the same bundle.
                if (extras.containsKey("extra_type")) {
                    Utils.let((UploadService.Type) extras.getSerializable("extra_type"), uploadType -> {
                        switch (uploadType) {
                            case post:
                                // The id extra is a long for posts but a String for chats, so each
                                // branch reads it with the matching getter.
                                listener.onOpenStory(extras.getLong("extra_id"));
                                break;
                            case chat:
                                listener.onOpenChat(extras.getString("extra_id"));
                                break;
                            default:
                                break;
                        }
                    });
                } else {
                    String type = intent.getStringExtra("push_type");
                    if (!TextUtils.isEmpty(type)) {
                        // Unknown push types fall back to HOME_WALL. For example, push_type "XYZ"
                        // fails the contains check, so valueOf receives HOME_WALL's name and the
                        // listener gets onOpenHomeWall.
                        PushType pushType = PushType.valueOf(PushType.contains(type) ? type : PushType.HOME_WALL.name());
                        String id = intent.getStringExtra("id");
                        // Without an id nothing is opened or deleted, even for types such as
                        // HOME_WALL whose branch never reads the id.
                        if (!TextUtils.isEmpty(id)) {
                            switch (pushType) {
                                case MESSAGES:
                                    listener.onOpenChat();
                                    break;
                                case NEW_FRIEND:
                                    listener.onFriendsRequest();
                                    break;
                                case LIKE:
                                    // Long.parseLong throws NumberFormatException for a
                                    // non-numeric id, and the exception also skips the deletion
                                    // after the switch.
                                    listener.onOpenSinglePost(Long.parseLong(id));
                                    break;
                                case SHARE:
                                    listener.onOpenSinglePost(Long.parseLong(id));
                                    break;
                                case REPORT:
                                    listener.onOpenSinglePost(Long.parseLong(id));
                                    break;
                                // APPROVE opens nothing here, but its notification is still
                                // deleted after the switch.
                                case APPROVE:
                                    break;
                                case COMMENT:
                                    listener.onOpenSinglePost(Long.parseLong(id));
                                    break;
                                case UNFOLLOW_REQUEST:
                                    listener.onOpenProfile(Long.parseLong(id));
                                    break;
                                case STARTED_FOLLOWING:
                                    listener.onOpenProfile(Long.parseLong(id));
                                    break;
                                case FOLLOW_REQUEST:
                                    listener.onFriendsRequest();
                                    break;
                                case GROM_TV_HAS_NEW_POST:
                                    listener.onOpenGromTvChannel(Long.parseLong(id));
                                    break;
                                case HOME_WALL:
                                    listener.onOpenHomeWall();
                                    break;
                                case SEARCH:
                                    listener.onOpenSearchAndDiscovery();
                                    break;
                                case GROM_TV:
                                    listener.onOpenGromTv();
                                    break;
                                default:
                                    listener.onOpenHomeWall();
                            }
                            // Runs after each branch that completes, so the stored notification
                            // for this id is removed once it has been opened.
                            deleteNotification(id);
                        }
                    }
                }
            }
        }
    }

    private void deleteNotification(String id) {
        // deleteById runs on the io scheduler. Its result is delivered on the main thread and
        // discarded, and any error is only printed.
        Observable.create(emitter -> emitter.onNext(notificationDatabase.getNotificationDao().deleteById(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, Throwable::printStackTrace);
    }

    public void saveNotification(RemoteMessage remoteMessage) {
        // Converting the data map to JSON and back maps each string key onto the NotificationDto
        // field of the same name; keys with no matching field are dropped.
        NotificationDto notificationDto = gson.fromJson(gson.toJson(remoteMessage.getData()), NotificationDto.class);
        // The time is the local receive time in epoch milliseconds, not a value taken from the
        // payload.
        notificationDto.time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(notificationDto.type) && PushType.contains(notificationDto.type)) {
            // Unrecognised types are skipped by the contains check, so valueOf does not throw
            // IllegalArgumentException.
            switch (PushType.valueOf(notificationDto.type)) {
                // These types are neither stored nor acted on.
                case COMMENT:
                case STARTED_FOLLOWING:
                case UNFOLLOW_REQUEST:
                case FOLLOW_REQUEST:
                    break;
                case MESSAGES:
                case NEW_FRIEND:
                case LIKE:
                case REPORT:
                case SHARE:
                    // The insert runs synchronously on whichever thread calls saveNotification.
                    notificationDatabase.getNotificationDao().insert(notificationDto);
                    break;
                case APPROVE:
                    // APPROVE is not stored; it changes the saved profile's account type instead.
                    updateProfile(notificationDto);
                    break;
                default:
                    break;
            }
        }
    }

    private void updateProfile(NotificationDto notificationDto) {
        // If no profile is saved, the approval status is dropped.
        ProfileDto profileDto = preferencesManager.getProfile();
        if (profileDto != null) {
            // The status is mapped through AccountType.getType, and the whole profile is written
            // back so that the change persists in preferences.
            profileDto.setAccountType(AccountType.getType(notificationDto.status));
            preferencesManager.setProfile(profileDto);
        }
    }

    /**
     * Callbacks the host implements to carry out the navigation that handleNotification chooses.
     * onOpenChat() with no id serves MESSAGES pushes, while onOpenChat(String) serves chat
     * uploads.
     */
    public interface OnNotificationClicked {
        void onOpenProfile(long userId);

        void onOpenHomeWall();

        void onOpenSearchAndDiscovery();

        void onOpenGromTvChannel(long id);

        void onFriendsRequest();

        void onOpenStory(long id);

        void onOpenGromTv();

        void onOpenSinglePost(long id);

        void onOpenChat(String id);

        void onOpenChat();

        void onOpenFriendsRequest();

    }
}
