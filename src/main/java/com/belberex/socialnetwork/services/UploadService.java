/*
 * Runs chat-media and post-media uploads in the background. Each upload starts from an intent
 * built by one of the getIntent factories, and handleIntent dispatches it by type. Every upload
 * adds a unique key to mUploadList before subscribing and removes it when its RxJava chain ends;
 * the set's listener moves the service to the foreground on an add and stops the service once the
 * set empties. Results appear as notifications: success opens MainActivity, while failures carry a
 * PendingIntent that sends the same upload intent back to this service as a retry.
 */
package com.belberex.socialnetwork.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.AppApplication;
import com.belberex.socialnetwork.mvp.model.IDataModel;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.ui.chat.MessagingManager;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.main.MainActivity;
import com.belberex.socialnetwork.utils.AppNotificationManager;
import com.belberex.socialnetwork.utils.SetListener;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.S3Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;

import javax.inject.Inject;

public class UploadService extends Service {

    /**
     * Id of the shared foreground progress notification; per-upload result notifications use the
     * message hash or the post id instead.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * EXTRA_ID holds a long for post uploads and a String chat id for chat uploads, so readers
     * must choose the getter by EXTRA_TYPE.
     */
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Carries the optional cover file path; when it is absent, handleIntent reads null and the
     * upload skips the cover step.
     */
    public static final String EXTRA_DATA_1 = "extra_data_1";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_POST_DATA = "extra_post_data";

    @Inject
    protected IDataModel iDataModel;
    @Inject
    protected MessagingManager messagingManager;

    /**
     * Holds every running upload chain so that onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Keys are unique per upload, taken from mNextUploadKey. Each upload removes
     * its own key on both the success and the error path.
     */
    private SetListener<Integer> mUploadList = new SetListener<>(new HashSet<>());
    /**
     * Incremented once per upload and starts at 0 for each service instance.
     */
    private int mNextUploadKey;

    /**
     * Sent as a Serializable extra and read back in handleIntent to choose the branch.
     */
    public enum Type {
        chat,
        post
    }

    public static Intent getIntent(Context context, long postId, String fileUrl){
        final Intent intent = new Intent(context, UploadService.class);
        intent.putExtra(EXTRA_ID, postId);
        intent.putExtra(EXTRA_DATA, fileUrl);
        intent.putExtra(EXTRA_TYPE, Type.post);
        return intent;
    }

    /**
     * Like the three-argument form, but also stores the PostDto as a Parcelable in a Bundle, which
     * handleIntent reads back through getExtras.
     */
    public static Intent getIntent(Context context, long postId, String fileUrl, PostDto postDto){
        final Intent intent = new Intent(context, UploadService.class);
        intent.putExtra(EXTRA_ID, postId);
        intent.putExtra(EXTRA_DATA, fileUrl);
        intent.putExtra(EXTRA_TYPE, Type.post);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_POST_DATA, postDto);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The full post form, which the retry PendingIntent also uses, so a failed upload can be
     * replayed with its cover path and post data.
     */
    public static Intent getIntent(Context context, long postId, String fileUrl, String coverUrl, PostDto postDto){
        final Intent intent = new Intent(context, UploadService.class);
        intent.putExtra(EXTRA_ID, postId);
        intent.putExtra(EXTRA_DATA, fileUrl);
        intent.putExtra(EXTRA_DATA_1, coverUrl);
        intent.putExtra(EXTRA_TYPE, Type.post);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_POST_DATA, postDto);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent getIntent(Context context, String chatId, Message message){
        final Intent intent = new Intent(context, UploadService.class);
        intent.putExtra(EXTRA_ID, chatId);
        intent.putExtra(EXTRA_DATA, message);
        intent.putExtra(EXTRA_TYPE, Type.chat);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must finish before any intent is handled, because the upload chains use
        // iDataModel and messagingManager.
        AppApplication.getComponent().inject(this);
        // Ties the service's lifetime to pending uploads: adding the first key promotes the
        // service to the foreground, and removing the last key stops it.
        mUploadList.setListener(new SetListener.OnEmptyListener() {
            @Override
            public void onCleared() {
                stopSelf();
            }

            @Override
            public void onAdded() {
                startNotificationForeground(NOTIFICATION_ID);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.let(intent, this::handleIntent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent intent) {
        // A missing EXTRA_TYPE yields null, and switching on null throws NullPointerException.
        final Type type = (Type) intent.getSerializableExtra(EXTRA_TYPE);
        switch (type){
            case chat:{
                final String chatId = intent.getStringExtra(EXTRA_ID);
                final Message message = intent.getParcelableExtra(EXTRA_DATA);
                // Each upload gets its own key, so equal messages do not share one.
                uploadChatData(chatId, message, message.hashCode());
                break;
            }
            case post:{
                // The post id defaults to 0 when absent and doubles as the notification id, so
                // post 42 reports in notification 42.
                final long id = intent.getLongExtra(EXTRA_ID, 0);
                final String value = intent.getStringExtra(EXTRA_DATA);
                final String coverValue = intent.getStringExtra(EXTRA_DATA_1);
                final Bundle bundle = intent.getExtras();
                // Only the factories that take a PostDto supply EXTRA_POST_DATA; the
                // three-argument post form leaves it null.
                uploadPostData(id, value, coverValue, id, (PostDto) bundle.get(EXTRA_POST_DATA));
                break;
            }
        }
    }

    private void startNotificationForeground(int notificationId){
        final Notification notification = AppNotificationManager.createNotificationProgress(getApplication(), notificationId, R.string.verify_in_progress);
        startForeground(notificationId, notification);
    }

    private void uploadChatData(String chatId, Message message, int notificationId) {
        String fileValue;
        FileType fileType;
        // Video takes priority: a message with both a video and a picture uploads the video, and
        // one with no video uses the picture.
        if (TextUtils.isEmpty(message.getVideo())) {
            fileValue = message.getPicture();
            fileType = FileType.image;
        } else {
            fileValue = message.getVideo();
            fileType = FileType.video;
        }
        // The key is added before subscribing, so the listener promotes the service before the
        // asynchronous work begins.
        final int uploadKey = mNextUploadKey++;
        mUploadList.add(uploadKey);
        // Because of observeOn, the flatMap and both callbacks run on the main thread, so
        // mUploadList is added to and removed from on the same thread.
        compositeDisposable.add(Observable.just(fileValue).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(s -> iDataModel.checkImageAmazonHybridChatMassage(s, fileType, message))
                .subscribe(response -> {
                    if (response.isResult()) {
                        // Only an accepted check posts the message into the chat; a rejected one
                        // shows the content notice with no retry action.
                        messagingManager.createServiceMessage(chatId, message);
                        AppNotificationManager.showNotification(getApplication(), notificationId, getString(R.string.verify_success), createIntent(chatId));
                    } else {
                        AppNotificationManager.showNotification(getApplication(), notificationId, getString(R.string.unacceptable_content));
                    }
                    mUploadList.remove(uploadKey);
                }, e -> {
                    // The retry PendingIntent restarts this service with the same chat id and
                    // message, and the replay takes a fresh upload key.
                    AppNotificationManager.showNotification(getApplication(), notificationId, getString(R.string.unknown_error), getPendingIntent(chatId, message));
                    mUploadList.remove(uploadKey);
                }));

    }

    private void uploadPostData(long postId, String fileUrl, String coverUrl, long notificationId, PostDto postDto) {
        final int uploadKey = mNextUploadKey++;
        mUploadList.add(uploadKey);
        // A null, empty or whitespace-only cover path selects the single-step path; any other
        // value uploads the cover first.
        if (coverUrl == null || coverUrl.trim().length() <= 0) {
            compositeDisposable.add(Observable.just(fileUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s -> iDataModel.checkImageAmazonHybridCreatePost(postId, fileUrl, postDto))
                    .subscribe(response -> {
                                if (response.isResult()) {
                                    AppNotificationManager.showNotification(getApplication(), (int) notificationId, getString(R.string.pending_desc), createIntent(postId));
                                    // The local file is deleted only after the server accepts it;
                                    // on rejection or error it stays so the retry can upload it
                                    // again.
                                    Utils.deleteFile(fileUrl);
                                } else {
                                    AppNotificationManager.showNotification(getApplication(), (int) notificationId, getString(R.string.unknown_error), getPendingIntent(postId, fileUrl, coverUrl, postDto));
                                }
                                mUploadList.remove(uploadKey);
                            }, e -> {
                                AppNotificationManager.showNotification(getApplication(), (int) notificationId, getString(R.string.unknown_error), getPendingIntent(postId, fileUrl, coverUrl, postDto));
                                mUploadList.remove(uploadKey);
                            }));

        } else {
            // The value that uploadImageAmazon emits is stored as the post's cover image before
            // the post check runs, so the check receives the updated PostDto.
            compositeDisposable.add(iDataModel.uploadImageAmazon(coverUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s -> {
                        postDto.setCoverImage(s);
                        return Observable.just(S3Utils.generates3ShareImageUrl(getApplication(), "publisher-files-sn.example", s));
                    })
                    .subscribeOn(Schedulers.io())
                    .flatMap(s -> iDataModel.checkImageAmazonHybridCreatePost(postId, fileUrl, postDto))
                    .subscribe(response -> {
                                if (response.isResult()) {
                                    AppNotificationManager.showNotification(getApplication(), (int) notificationId, getString(R.string.pending_desc), createIntent(postId));
                                    Utils.deleteFile(fileUrl);
                                    // After acceptance, both the media file and the cover file are
                                    // removed locally.
                                    Utils.deleteFile(coverUrl);
                                } else {
                                    AppNotificationManager.showNotification(getApplication(), (int) notificationId, getString(R.string.unknown_error), getPendingIntent(postId, fileUrl, coverUrl, postDto));
                                }
                                mUploadList.remove(uploadKey);
                            }
                            , e -> {
                                AppNotificationManager.showNotification(getApplication(), (int) notificationId, getString(R.string.unknown_error), getPendingIntent(postId, fileUrl, coverUrl, postDto));
                                mUploadList.remove(uploadKey);
                            }));
        }
    }

    /**
     * Uses the same extras as the service intents, so MainActivity can tell a post id from a chat
     * id by EXTRA_TYPE.
     */
    private Intent createIntent(long postId) {
        final Intent intent = new Intent(getApplication(), MainActivity.class);
        intent.putExtra(EXTRA_ID, postId);
        intent.putExtra(EXTRA_TYPE, Type.post);
        return intent;
    }

    private Intent createIntent(String chatId) {
        final Intent intent = new Intent(getApplication(), MainActivity.class);
        intent.putExtra(EXTRA_ID, chatId);
        intent.putExtra(EXTRA_TYPE, Type.chat);
        return intent;
    }

    private PendingIntent getPendingIntent(String chatId, Message message) {
        final Intent intent = UploadService.getIntent(getApplication(), chatId, message);
        // The request code comes from the message hash, and with FLAG_UPDATE_CURRENT a second
        // failure for an equal message reuses the same PendingIntent and replaces its extras.
        return PendingIntent.getService(getApplication(), message.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getPendingIntent(long postId, String fileUrl, String coverUrl, PostDto postDto) {
        final Intent intent = UploadService.getIntent(getApplication(), postId, fileUrl, coverUrl, postDto);
        // The post id is cast to int as the request code, matching the notification id, so every
        // retry for one post shares one PendingIntent.
        return PendingIntent.getService(getApplication(), (int) postId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes running chains so no callback reaches the destroyed service;
        // stopForeground(true) also removes the progress notification.
        compositeDisposable.clear();
        stopForeground(true);
    }
}
