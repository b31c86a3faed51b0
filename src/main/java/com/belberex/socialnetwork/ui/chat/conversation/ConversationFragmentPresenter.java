/*
 * Drives one chat conversation screen: it loads a chat's messages and follows the other user's
 * avatar and online status through a Firebase listener. It also keeps one outgoing draft message,
 * which the view fills with text and an attachment. Uploads to S3 and sticker or post picks write
 * into that shared draft. sendMessage checks the text with a purify service, then sends the draft
 * through the messaging manager, or first through a share request for video share posts. After a
 * send or a failed share the draft is replaced by a fresh one, and loadMessages must run first
 * because it sets the chat id and guest reference that sending and onDestroy use.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.ui.chat.chats.ChatsListener;
import com.belberex.socialnetwork.ui.chat.models.ChatUserInfo;
import com.belberex.socialnetwork.ui.chat.models.Message;
import com.belberex.socialnetwork.ui.chat.models.SharePost;
import com.belberex.socialnetwork.utils.AppNotificationManager;
import com.belberex.socialnetwork.utils.Utils;
import com.belberex.socialnetwork.utils.aws.S3Uploader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import moxy.InjectViewState;

import java.io.File;
import java.util.List;

@InjectViewState
public class ConversationFragmentPresenter
        extends BasePresenter<ConversationFragmentView> {

    /**
     * Values stored as the message type by checkLastMessageType; TEXT_KEY is public so other
     * classes can compare against it.
     */
    private static final String PICTURE_KEY = "picture";
    private static final String COMBINED_KEY = "combined";
    private static final String VIDEO_KEY = "video";
    private static final String STICKER_KEY = "sticker";
    private static final String POST_KEY = "post";
    public static final String TEXT_KEY = "text";

    /**
     * The draft being composed; every setter below edits this one object until a send replaces it.
     */
    private Message message;
    /**
     * Guest avatar from the conversation data, kept as the fallback when the guest has no UserInfo
     * record.
     */
    private String avatar;

    private DatabaseReference userInfoRef = FirebaseDatabase.getInstance().getReference("UserInfo");
    /**
     * Points at UserInfo/<guest id> once the guest is known; stays null until then, so onDestroy
     * checks it before removing the listener.
     */
    private DatabaseReference guestInfoRef;
    private String chatId;
    /**
     * Set by the upload callbacks and cleared once a picture goes out.
     */
    private boolean isDoodlePresent = false;

    public ConversationFragmentPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
        // The draft must exist before the view can call any setter, so it is built here with the
        // sender's profile fields.
        createMessageModel();
    }

    public void loadMessages(String id, int conIndex) {
        // Kept for sending attachments and for clearing this chat's notifications again in
        // onDestroy.
        this.chatId = id;
        deleteNotification(id);
        getComponentBridge().getMessagingManager().loadMessages(id, new ChatsListener() {
            @Override
            public void onDataReady(List<Message> models) {
                getViewState().setData(models);
            }

            @Override
            public void onGuestDataReady(String avatar, String fullName, long id) {
                getViewState().setGuestName(fullName, id);
                ConversationFragmentPresenter.this.avatar = avatar;
                // Each guest report registers the shared listener on that guest's UserInfo child,
                // so avatar and online status follow live changes.
                guestInfoRef = userInfoRef.child(String.valueOf(id));
                guestInfoRef.addValueEventListener(listener);
            }
        },conIndex);
    }

    public void deleteNotification(String chatId){
        // Removes the system message notification, then deletes this chat's stored notification
        // row on the io thread; the result is ignored and errors are only printed.
        AppNotificationManager.clear(getComponentBridge().getApplication(), AppNotificationManager.MESSAGE_NOTIFICATION_ID);
        addSubscription(Observable
                .create(emitter
                        -> emitter.onNext(getComponentBridge().getNotificationDatabase()
                        .getNotificationDao().deleteById(chatId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {}, Throwable::printStackTrace));
    }

    private ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            ChatUserInfo user = dataSnapshot.getValue(ChatUserInfo.class);
            // With no UserInfo record the saved conversation avatar is shown as offline with a
            // last-online value of 0.
            if(user != null) {
                Log.e("UserInfo", user.getAvatar() + " , " + user.isOnline() + " , " + user.getLastOnline());
                getViewState().setGuestAvatar(user.getAvatar(), user.isOnline(), user.getLastOnline());
            }else {
                getViewState().setGuestAvatar(avatar,false, Long.valueOf(0));
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    /**
     * Stages a shared post and blanks picture, video, sticker and thumbnail so that only the post
     * goes out.
     */
    public void createStory(SharePost sharePost) {
        message.setSharePost(sharePost);
        message.setThumbnail("");
        message.setPicture("");
        message.setVideo("");
        message.setSticker("");
    }


    public void sendMessage() {
        // The text is checked by the purify service before anything is sent; both outcomes
        // re-enable the send button.
        addSubscription(getComponentBridge().getIDataModel()
                .checkTextPurify(message.getText())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onDeclined() {
                        // Declined text is dropped but any attachment stays on the draft, so the
                        // user can resend it.
                        message.setText("");
                        getViewState().clearEditText();
                        getViewState().enableSaveButton(true);
                    }

                    @Override
                    protected void onAllowed() {
                        getViewState().clearEditText();
                        // Seconds, not milliseconds: 12345678 ms is stored as 12345.
                        message.setDateLong(System.currentTimeMillis() / 1000);
                        // The type must be set before either send path reads the draft.
                        message.setType(checkLastMessageType());
                        // Only video share posts go through the share request; other posts fall to
                        // checkAndSendMessage, which creates them directly because createStory
                        // blanked picture and video.
                        if (message.getSharePost() != null
                                && message.getSharePost().getFileType().equals(FileType.video.toString())) {
                            Utils.let(message.getSharePost(),
                                    ConversationFragmentPresenter.this::checkAndSendPost,
                                    ConversationFragmentPresenter.this::checkAndSendMessage);
                        } else {
                            checkAndSendMessage();
                        }
                        getViewState().enableSaveButton(true);
                    }
                })
        );
    }

    private void checkAndSendMessage() {
        // A picture or video goes through verifyImageVideoAndAddChat with the chat id; anything
        // else, such as text, a sticker or a post, is created straight away.
        boolean condition = !TextUtils.isEmpty(message.getPicture()) || !TextUtils.isEmpty(message.getVideo());
        if (!TextUtils.isEmpty(message.getPicture()) && isDoodlePresent)
            isDoodlePresent = false;
        Utils.condition(condition, () -> {
                    verifyImageVideoAndAddChat(chatId, message);
                },
                () -> getComponentBridge().getMessagingManager().createMessage(message));
        getViewState().setAttachmentVisiblity(false);
        // A fresh draft keeps the sent content from going out again with the next message.
        createMessageModel();
    }

    private void checkAndSendPost(SharePost post) {
        // Registers the share for the post id, and only on success creates the chat message.
        addSubscription(getComponentBridge().getIDataModel()
                .share(post.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getComponentBridge().getMessagingManager().createMessage(message);
                        getViewState().setAttachmentVisiblity(false);
                        createMessageModel();
                    }

                    @Override
                    protected void onError(ErrorResponse errorResponse) {
                        // Every failure path hides the attachment panel and resets the draft, so
                        // the failed post is dropped rather than retried on the next send.
                        super.onError(errorResponse);
                        getViewState().setAttachmentVisiblity(false);
                        createMessageModel();
                    }

                    @Override
                    protected void onError(BaseResponse<Void> t) {
                        super.onError(t);
                        getViewState().setAttachmentVisiblity(false);
                        createMessageModel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getViewState().setAttachmentVisiblity(false);
                        createMessageModel();
                    }
                }));
    }

    // Text together with any attachment counts as a combined message
    private String checkLastMessageType() {
        // For example, empty text with video "v.mp4" gives VIDEO_KEY, and text "hi" with picture
        // "p.jpg" gives COMBINED_KEY; checks run picture, video, post, sticker, so the first
        // present attachment decides.
        if (TextUtils.isEmpty(message.getText())) {
            if (!TextUtils.isEmpty(message.getPicture())) return PICTURE_KEY;
            if (!TextUtils.isEmpty(message.getVideo())) return VIDEO_KEY;
            if (message.getSharePost() != null) return POST_KEY;
            if (message.getSticker() != null) return STICKER_KEY;
            return TEXT_KEY;
        } else {
            if (!TextUtils.isEmpty(message.getPicture())) return COMBINED_KEY;
            if (!TextUtils.isEmpty(message.getVideo())) return COMBINED_KEY;
            if (message.getSharePost() != null) return COMBINED_KEY;
            if ((message.getSticker() != null && !TextUtils.isEmpty(message.getSticker())))
                return COMBINED_KEY;
            else return TEXT_KEY;
        }
    }

    /**
     * Replaces the draft outright; sender name, avatar and id are copied from the stored profile,
     * and read starts false.
     */
    public void createMessageModel() {
        message = new Message();
        message.setSenderName(getComponentBridge().getPreferences().getProfile().getUsername());
        message.setSenderAvatar(getComponentBridge().getPreferences().getProfile().getAvatarData());
        message.setUserId(String.valueOf(getComponentBridge().getPreferences().getProfile().getId()));
        message.setRead(false);
    }

    public void setMessageText(String t) {
         message.setText(t);
    }

    public void setMessageSticker(String path) {
        // The sticker path also serves as thumbnail, and the other attachments are cleared so the
        // sticker is the only one.
        message.setSticker(path);
        message.setThumbnail(path);
        message.setPicture("");
        message.setVideo("");
        message.setSharePost(null);
    }

    public void uploadImageTos3(final File file, final boolean needToDeletePicture, boolean isDoodle) {
        // A null file starts no upload and leaves the draft unchanged.
        if (file != null)
            getComponentBridge().getAmazonS3().initPhotoUpload("chat-files.example", file, getComponentBridge().getPreferences().getProfile().getUsername(), new S3Uploader.S3UploadInterface() {
                @Override
                public void onUploadSuccess(String response, String imageName) {
                    isDoodlePresent = isDoodle;
                    // The uploaded name serves as both picture and thumbnail, and post, video and
                    // sticker are cleared.
                    message.setPicture(imageName);
                    message.setThumbnail(imageName);
                    message.setSharePost(null);
                    message.setVideo("");
                    message.setSticker("");
                    message.setDoodle(isDoodle);
                    // When the local file is deleted, deleteFile turns off the progress indicator
                    // after the deletion; otherwise it is turned off here.
                    if (needToDeletePicture)
                        deleteFile(file.getPath());
                    else
                        getViewState().setAttachmentProgress(false);
                }

                @Override
                public void onUploadError(String response) {
                    isDoodlePresent = isDoodle;
                    // On failure the draft is left as it was and only the attachment panel is
                    // hidden.
                    getViewState().setAttachmentVisiblity(false);
                }

                @Override
                public void onUploadStarted() {

                }
            });
    }

    public void uploadVideoTos3(final File file, boolean needToDeleteVideo) {
        if (file != null)
            getComponentBridge().getAmazonS3().initVideoUpload("chat-files.example", file, getComponentBridge().getPreferences().getProfile().getUsername(), new S3Uploader.S3UploadInterface() {
                @Override
                public void onUploadSuccess(String response, String videoName) {
                    isDoodlePresent = false;
                    // Only the video field is set; the progress indicator is turned off here or
                    // after deleteFile, as in the image upload.
                    message.setVideo(videoName);
                    if (needToDeleteVideo)
                        deleteFile(file.getPath());
                    else
                        getViewState().setAttachmentProgress(false);
                }

                @Override
                public void onUploadError(String response) {
                    isDoodlePresent = false;
                    getViewState().setAttachmentVisiblity(false);
                    getViewState().showMessage("Something went wrong!");
                }

                @Override
                public void onUploadStarted() {

                }
            });

    }

    /**
     * Clears every attachment field but keeps the text.
     */
    public void deleteAttachment() {
        message.setThumbnail("");
        message.setPicture("");
        message.setVideo("");
        message.setSticker("");
        message.setSharePost(null);
    }

    public boolean checkMessage() {
        // True when any content exists; for example, empty text with sticker "s.png" gives true.
        return !TextUtils.isEmpty(message.getText())
                || !TextUtils.isEmpty(message.getPicture())
                || !TextUtils.isEmpty(message.getVideo())
                || !TextUtils.isEmpty(message.getSticker())
                || message.getSharePost() != null;
    }

    public void checkMessageAttachment() {
        // A share post alone does not trigger the clear, so a staged post survives this call.
        if (!TextUtils.isEmpty(message.getVideo()) ||
                !TextUtils.isEmpty(message.getPicture()) ||
                !TextUtils.isEmpty(message.getSticker()))
            deleteAttachment();
    }

    public void setConversationsRead() {
        getComponentBridge().getMessagingManager().setMessagesRead();
    }

    public void getStickersNames() {
        // Loads sticker names off the main thread and shows an error string if loading fails.
        addSubscription(getComponentBridge().getAmazonS3()
                .getStickers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((names) -> getViewState().setStickersData(names),
                        (error) -> getViewState().showMessage(R.string.error_stickers)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears notifications again so that ones that arrived while the chat was open are
        // removed, then stops the message subscription.
        deleteNotification(chatId);
        getComponentBridge().getMessagingManager().unsubscribeMessages();
        // The listener is registered on the guest's child node, so it must be removed there
        if (guestInfoRef != null)
            guestInfoRef.removeEventListener(listener);
    }

    public void deleteFile(String path) {
        // The progress indicator is turned off whether the deletion succeeds or fails, so it never
        // stays visible.
        addSubscription(Observable.just(path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Utils::deleteFileRx)
                .subscribe((success) -> getViewState().setAttachmentProgress(false),
                        (e) -> getViewState().setAttachmentProgress(false))
        );
    }

    public boolean isConversationWithCommonUser() {
        // True only when the current conversation's type is exactly "user"; any other type gives
        // false.
        return getComponentBridge().
                getMessagingManager().
                getCurrentConversation().
                getConversationType().equals("user");
    }
}
