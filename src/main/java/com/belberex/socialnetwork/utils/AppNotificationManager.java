/*
 * Builds and posts Android notifications: progress notices the user cannot swipe away, plain and
 * tap-through messages, and the handling of incoming Firebase pushes. A push starts in
 * sendMessageNotification, which reads the data map, downloads the optional image, and prepares a
 * builder and channel. It then goes to showPushNotification, which picks a route by push type and
 * by whether the app is running. With the app closed, it posts a system notification if the
 * profile's push settings allow that type; while the app runs, it shows a short-lived in-app
 * notification or updates MainActivity's counter and feed. On Android O and later, every posting
 * path registers a channel before notify, since notifications on an unregistered channel are not
 * shown.
 */
package com.belberex.socialnetwork.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.db.pref.IPreferencesManager;
import com.belberex.socialnetwork.push.PushType;
import com.belberex.socialnetwork.ui.main.MainActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * AppNotificationManager is a class for creating notification
 */
public class AppNotificationManager {
    /**
     * Filled on first use by createNotification and reused on later calls; the other methods fetch
     * the system service afresh each time.
     */
    private static NotificationManager notificationManager;
    /**
     * Fixed id shared by every MESSAGES push, so a new chat push replaces the one already on
     * screen instead of stacking.
     */
    public static final int MESSAGE_NOTIFICATION_ID = 4598;

    /**
     * Posts an ongoing notification under notificationID, titled with the string resource
     * notificationMessage and showing a progress bar. It stays until clear or clearAll cancels it,
     * and its tap target wraps an empty Intent with no component set.
     */
    public static void showNotificationProgress(Context context, int notificationID, int notificationMessage) {
        PendingIntent pit = PendingIntent.getActivity(context, 0, new Intent(), 0);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                        .setContentTitle(context.getString(notificationMessage));

        builder.setContentIntent(pit);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With indeterminate set to true, the max and progress values are ignored and the bar
        // animates continuously.
        builder.setProgress(100, 100, true);
        Notification notification = builder.build();
        // The flags are ORed onto the built notification: ONGOING_EVENT keeps it in the ongoing
        // section, and NO_CLEAR stops the user's clear-all from removing it.
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        // Channels exist only from API 26. Registering an id that already exists does not reset
        // settings the user changed, so this can run on every call. The channel must be registered
        // before notify, or the notification is dropped.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "data", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }
        nm.notify(notificationID, notification);
    }

    /**
     * Builds the same undismissable progress notification as showNotificationProgress, but titled
     * push_title with the message resource as big text, and returns it without posting. The caller
     * decides when and under which id it appears. The channel is still registered here, so the
     * result can be posted straight away.
     */
    public static Notification createNotificationProgress(Context context, int notificationID, int notificationMessage) {
        NotificationManager nm;
        PendingIntent pit = PendingIntent.getActivity(context, 0, new Intent(), 0);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                        .setContentTitle(context.getString(R.string.push_title))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(notificationMessage) + "\n"));
        builder.setContentIntent(pit);
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setProgress(100, 100, true);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "data", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }

        return notification;
    }

    /**
     * Posts a one-off notification with the text as expanded big text and the default sound;
     * FLAG_AUTO_CANCEL removes it once tapped. Posting again with the same id replaces the earlier
     * notification.
     */
    public static void showNotification(Context context, int notificationID, String notificationMessage) {
        PendingIntent pit = PendingIntent.getActivity(context, 0, new Intent(), 0);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                        .setContentTitle(context.getString(R.string.push_title))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage))
                        .setDefaults(Notification.DEFAULT_SOUND);

        NotificationManager nm;
        builder.setContentIntent(pit);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "data", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }

        nm.notify(notificationID, notification);
    }

    public static void showNotification(Context context, int notificationID, String notificationMessage, Intent intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT means an existing equal PendingIntent gets this
        // intent's extras, so earlier notifications that share it open with the newest extras.
        PendingIntent pit = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.default_notification_channel_id);
        // Unlike the three-argument overload, the text is also set as content text, so the
        // collapsed notification shows it as well.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                .setContentTitle(context.getString(R.string.push_title))
                .setContentText(notificationMessage)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationMessage))
                .setDefaults(Notification.DEFAULT_SOUND);

        NotificationManager nm;
        builder.setContentIntent(pit);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "data", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }

        nm.notify(notificationID, notification);
    }

    /**
     * Entry point for a received push. Missing or empty keys become "", so a push without
     * push_type posts nothing: showPushNotification needs a non-empty type, and the
     * new-notifications flag below is skipped too.
     */
    public static void sendMessageNotification(Context context, RemoteMessage remoteMessage, IPreferencesManager iPreferencesManager) {
        String goToActivity = TextUtils.isEmpty(remoteMessage.getData().get("id")) ? "" : remoteMessage.getData().get("id");
        String pushType = TextUtils.isEmpty(remoteMessage.getData().get("push_type")) ? "" : remoteMessage.getData().get("push_type");
        String notificationMessage = TextUtils.isEmpty(remoteMessage.getData().get("notificationMessage")) ? "" : remoteMessage.getData().get("notificationMessage");

        // The image is fetched on the calling thread before anything is shown. A missing key or
        // any failure leaves profilePic null, and the notification then goes out without a large
        // icon.
        Bitmap profilePic = getBitmapfromUrl(remoteMessage.getData().get("image"));

        PendingIntent pit = MainActivity.getPendingIntent(context, goToActivity, pushType);
        // Used as the channel id; falls back to "1" when the push has no id
        String messageId = TextUtils.isEmpty(remoteMessage.getData().get("id")) ? "1" : remoteMessage.getData().get("id");

        // The builder is bound to the channel named by messageId, so pushes with different ids use
        // different channels: id "57" uses channel "57", and a push with no id uses channel "1".
        NotificationCompat.Builder builder = getPushBuilder(context, messageId, TextUtils.isEmpty(remoteMessage.getData().get("notificationMessage")) ? "" : remoteMessage.getData().get("notificationMessage")
                , pit, profilePic);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the push id, while the name users see comes from the
            // default_notification_channel_id string. It is registered here because the builder
            // made above already refers to it.
            NotificationChannel notificationChannel = new NotificationChannel(messageId, context.getString(R.string.default_notification_channel_id), NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }

        if (!TextUtils.isEmpty(pushType)) {
            iPreferencesManager.setNewNotificationsStatus(true);
        }

        showPushNotification(context, pushType, messageId, notificationMessage, nm, builder, iPreferencesManager, profilePic);
    }

    /**
     * Builds, without posting, an auto-cancelling, publicly visible, high-priority notification on
     * channel messageId. It is titled push_title, with the message as content text, the downloaded
     * picture as large icon and pit as tap target. Priority matters before API 26; from 26 on, the
     * importance of the channel applies instead.
     */
    public static NotificationCompat.Builder getPushBuilder(Context context, String messageId, String notificationMessage
            , PendingIntent pit, Bitmap profilePic) {
        return new NotificationCompat.Builder(context, messageId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                        .setLights(Color.WHITE, Color.RED, Color.GREEN)
                        .setContentTitle(context.getString(R.string.push_title))
                        .setContentText(notificationMessage)
                        .setLargeIcon(profilePic)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentIntent(pit);
    }

    /**
     * Decides how a push is surfaced, and an empty pushType matches neither branch, so nothing
     * happens. When AppApplication.isAppRunning is false, a system notification is posted, gated
     * per type by the profile's push settings. When it is true, the in-app route runs instead,
     * gated by the profile's in-app settings.
     */
    public static void showPushNotification(Context context, String pushType, String messageId, String notificationMessage,
                                             NotificationManager nm, NotificationCompat.Builder builder
            , IPreferencesManager iPreferencesManager, Bitmap profilePic) {
        //show notification if app is closed
        if (!TextUtils.isEmpty(pushType) && !AppApplication.isAppRunning.get()) {
            //wakelock
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            // The screen is woken only when the user has notifications enabled for the app and the
            // screen is currently off.
            boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
            if (areNotificationsEnabled) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (!powerManager.isScreenOn()) {
                    // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired,
                    // and ON_AFTER_RELEASE keeps it lit briefly after release; the partial lock
                    // keeps the CPU running.
                    PowerManager.WakeLock wakeLock = powerManager.newWakeLock((PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP |
                            PowerManager.ON_AFTER_RELEASE), "MyLock:");
                    PowerManager.WakeLock wakeLockPartial =
                            powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyCpuLock:");
                    // Both locks are acquired with a 10 000 ms timeout and are released
                    // automatically when it runs out, which is why no release call follows.
                    wakeLock.acquire(10 * 1000L /*10 seconds*/);
                    wakeLockPartial.acquire(10 * 1000L /*10 seconds*/);
                }
            }

            // PushType.valueOf throws IllegalArgumentException for a name that is not a constant,
            // so types that PushType.contains rejects become HOME_WALL first. Such a push is then
            // posted like a home wall push, with no settings check.
            pushType = PushType.contains(pushType) ? pushType : "HOME_WALL";
            switch (PushType.valueOf(pushType)) {
                case MESSAGES:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getSentMsg()) {
                        // Every chat push is posted under MESSAGE_NOTIFICATION_ID, so only the
                        // latest one stays visible.
                        nm.notify(MESSAGE_NOTIFICATION_ID, builder.build());
                    }
                    break;
                case COMMENT:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getCommentedOnPost()) {
                        // Other types use the push id as notification id: id "57" is posted as 57
                        // and replaces any earlier notification with that id, while pushes without
                        // an id all share id 1. An id that is not a decimal int makes
                        // Integer.parseInt throw NumberFormatException.
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                case LIKE:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getLikedPost()) {
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                case SHARE:
                    // SHARE, APPROVE, STARTED_FOLLOWING, HOME_WALL, SEARCH and GROM_TV are posted
                    // without any settings check.
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
                case REPORT:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getReportedPost()) {
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                case APPROVE:
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
                case STARTED_FOLLOWING:
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
                case UNFOLLOW_REQUEST:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getStoppedFollowing()) {
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                case FOLLOW_REQUEST:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getFollowRequest()) {
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                case NEW_FRIEND:
                    // NEW_FRIEND is gated by the same follow-request setting as FOLLOW_REQUEST.
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getFollowRequest()) {
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                // These three types post nothing while the app is closed, though the screen may
                // already have been woken above.
                case PENDING_POST_STATUS:
                    break;
                case HELPER_POST:
                    break;
                case NEW_POST_AVAILABLE:
                    break;
                case GROM_TV_HAS_NEW_POST:
                    if (iPreferencesManager.getProfile().getPushNotificationSettings().getGromTvNewPost()) {
                        nm.notify(Integer.parseInt(messageId), builder.build());
                    }
                    break;
                case HOME_WALL:
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
                case SEARCH:
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
                case GROM_TV:
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
                // Reached only by a PushType constant not listed above; it is posted under the
                // push id like the others.
                default:
                    nm.notify(Integer.parseInt(messageId), builder.build());
                    break;
            }
        } else if (!TextUtils.isEmpty(pushType) && AppApplication.isAppRunning.get()) {
            //Showing in-app notification or updating tab counter
            pushType = PushType.contains(pushType) ? pushType : "HOME_WALL";
            // Same unknown-type mapping as the closed-app branch, but each case reads the in-app
            // settings and goes to showInAppNotificationWithMessage or showHelperPostDot instead
            // of the notification manager.
            switch (PushType.valueOf(pushType)) {
                case MESSAGES:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getSentMsg()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case COMMENT:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getCommentedOnPost()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case LIKE:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getLikedPost()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case SHARE:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
                case REPORT:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getReportedPost()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case APPROVE:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
                case STARTED_FOLLOWING:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
                case UNFOLLOW_REQUEST:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getStoppedFollowing()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case FOLLOW_REQUEST:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getFollowRequest()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case NEW_FRIEND:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getFollowRequest()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case PENDING_POST_STATUS:
                    // The type's string form is passed in place of the push text, so
                    // showInAppNotificationWithMessage recognises it and updates MainActivity
                    // rather than posting.
                    showInAppNotificationWithMessage(context, PushType.PENDING_POST_STATUS.toString(), profilePic);
                    break;
                case NEW_POST_AVAILABLE:
                    showInAppNotificationWithMessage(context, PushType.NEW_POST_AVAILABLE.toString(), profilePic);
                    break;
                case GROM_TV_HAS_NEW_POST:
                    if (iPreferencesManager.getProfile().getInAppNotificationSettings().getGromTvNewPost()) {
                        showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    }
                    break;
                case HELPER_POST:
                    // HELPER_POST only asks MainActivity to check its feed fragment; no
                    // notification is shown.
                    showHelperPostDot(context, PushType.HELPER_POST.toString(), profilePic);
                    break;
                case HOME_WALL:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
                case SEARCH:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
                case GROM_TV:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
                default:
                    showInAppNotificationWithMessage(context, notificationMessage, profilePic);
                    break;
            }
        }
    }

    /**
     * Posts a notification titled with the message, with no body text, style or sound. The caller
     * supplies the tap target, and FLAG_AUTO_CANCEL removes it once tapped.
     */
    public static void showNotification(Context context, int notificationID, String notificationMessage, PendingIntent pit) {
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.default_notification_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                .setContentTitle(notificationMessage);

        NotificationManager nm;
        builder.setContentIntent(pit);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "data", NotificationManager.IMPORTANCE_DEFAULT);
            nm.createNotificationChannel(notificationChannel);
        }
        nm.notify(notificationID, notification);
    }

    /**
     * Cancels the one notification with this id, including an ongoing progress notification that
     * the user cannot clear.
     */
    public static void clear(Context context, int notificationID) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationID);
    }

    /**
     * Cancels every notification this app has posted, whether progress, push or in-app.
     */
    public static void clearAll(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * Routes an in-app event by its text. "PENDING_POST_STATUS" only calls MainActivity's
     * notification counter. "NEW_POST_AVAILABLE" skips the counter and asks the feed fragment to
     * check its status. Any other text calls the counter and then posts a brief notification. The
     * comparison ignores case and covers the whole message, so push text equal to one of those
     * names takes the same route. The message must be non-null; sendMessageNotification passes ""
     * when the text is missing.
     */
    private static void showInAppNotificationWithMessage(Context context, String message, Bitmap payload) {
            if (!message.equalsIgnoreCase("NEW_POST_AVAILABLE"))
                MainActivity.getInstance().callNotificationCounter(PushType.PENDING_POST_STATUS.toString());

        if (!message.equalsIgnoreCase("PENDING_POST_STATUS")) {
            if (message.equalsIgnoreCase("NEW_POST_AVAILABLE")) {
                MainActivity.getInstance().checkFeedFragmentStatus(message);
            } else {
                // The application context is handed on because createNotification's delayed clear
                // runs on a background thread after this call has returned.
                createNotification(context.getApplicationContext(), message, payload);
            }
        }
    }

    private static void showHelperPostDot(Context context, String message, Bitmap payload) {
        MainActivity.getInstance().checkFeedFragmentStatus(message);
    }

    /**
     * Posts a short-lived notification under the fixed id 1002 that opens MainActivity when
     * tapped. Because every call uses 1002, a new in-app notification replaces the one on screen.
     * Each call's delayed clear removes whatever holds 1002 at that moment.
     */
    private static void createNotification(Context context, String aMessage, Bitmap bitmap) {
        String NOTIFICATION_CHANNEL_NAME = context.getString(R.string.push_title);

        Notification notification;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when missing, so its description stays the text of the
            // message that first created it. Its importance, vibration and light settings are not
            // changed by later calls.
            if (notificationManager.getNotificationChannel("my_package_channel_1") == null) {
                NotificationChannel notificationChannel = new NotificationChannel("my_package_channel_1", NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(aMessage);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_package_channel_1");


            // CLEAR_TOP with SINGLE_TOP makes a tap bring an existing MainActivity forward,
            // dropping the activities above it and delivering the intent to it instead of stacking
            // a new instance.
            Intent resultIntent = new Intent(context, MainActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);

            notificationBuilder.setContentTitle(aMessage)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText("")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setLargeIcon(bitmap)
                    .setTicker(aMessage)
                    .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                    .setLights(Color.WHITE, Color.RED, Color.GREEN)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setContentIntent(resultPendingIntent);
            notification = notificationBuilder.build();
        } else {
            // Before API 26 there are no channels, so the builder has none, and PRIORITY_MAX sets
            // how prominently the notification appears.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
            Intent resultIntent = new Intent(context, MainActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);

            notificationBuilder.setContentTitle(aMessage)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentText("")
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setLargeIcon(bitmap)
                    .setTicker(aMessage)
                    .setColor(ContextCompat.getColor(context, R.color.notification_icon_bg))
                    .setLights(Color.WHITE, Color.RED, Color.GREEN)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_MAX)
                    .setContentIntent(resultPendingIntent);
            notification = notificationBuilder.build();

        }
        notificationManager.notify(1002, notification);
        // Removes the in-app notification again after three seconds
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt ends the wait early, and the notification is then cleared at
                    // once.
                    Thread.sleep(1000 * 3);
                } catch (InterruptedException e) {
                }
                clear(context, 1002);
            }
        };
        thread.start();
    }

    /**
     * Downloads and decodes an image, blocking the calling thread. A null URL returns null without
     * a request. A malformed URL, a failed connection or an HTTP error surfaces as an exception,
     * which is printed and yields null. Data that decodeStream cannot decode as an image also
     * gives null.
     */
    public static Bitmap getBitmapfromUrl(String imageUrl) {
        Bitmap bitmap = null;
        try {
            if (imageUrl != null) {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    // The stream is closed and then the connection disconnected, even when
                    // decoding throws.
                    try {
                        bitmap = BitmapFactory.decodeStream(input);
                    } finally {
                        input.close();
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
