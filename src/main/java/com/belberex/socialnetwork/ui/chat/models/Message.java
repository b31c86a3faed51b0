/*
 * A concrete chat message holding content strings, sender data, flags and an optional SharePost.
 * getMessageType classifies a message for display in a fixed order: date header first, then sender
 * versus the current user, then the deleted-message marker, then whether a shared post is present,
 * and finally media and text. Parcel support writes fields in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence. isRead and isDoodle are not part of the
 * parcel, so a restored copy always has them false.
 */
package com.belberex.socialnetwork.ui.chat.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.network.response.post.PostDto;

public class Message extends ChatItem implements Parcelable {

    private long dateLong;

    private String key;
    private String text;
    private String picture;
    private String thumbnail;
    private String userId;
    private String video;
    private String sticker;
    private String senderName;
    private String senderAvatar;
    private boolean isRead;
    private boolean isSelected;
    private String type;
    private SharePost sharePost;
    private String delMessage;
    private boolean isDateHeader;
    private boolean isDoodle;


    /**
     * Content strings start as "" so the TextUtils.isEmpty checks in getMessageType treat unset
     * media as absent. key, userId, senderName, senderAvatar, type and sharePost stay null until
     * set.
     */
    public Message() {
        this.isRead = false;
        this.isSelected = false;
        this.isDateHeader = false;
        this.isDoodle = false;
        this.picture = "";
        this.sticker = "";
        this.text = "";
        this.delMessage = "";
        this.thumbnail = "";
        this.video = "";
    }

    public String getDelMessage() {
        return delMessage;
    }

    public void setDelMessage(String delMessage) {
        this.delMessage = delMessage;
    }

    /**
     * Free-form type string carried through the parcel. getMessageType does not consult it.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDateHeader() {
        return isDateHeader;
    }

    public void setDateHeader(boolean dateHeader) {
        isDateHeader = dateHeader;
    }

    public String getSticker() {
        return sticker;
    }

    public void setSticker(String stickers) {
        this.sticker = stickers;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public SharePost getSharePost() {
        return sharePost;
    }

    public void setSharePost(SharePost sharePost) {
        this.sharePost = sharePost;
    }

    public boolean isDoodle() {
        return isDoodle;
    }

    public void setDoodle(boolean doodle) {
        isDoodle = doodle;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Example: userId "42", current user 42, picture "p.jpg", text "hi", video "" gives
     * SEND_IMAGE_TEXT. With sticker "s" only and empty text, the result is SEND_IMAGE, because a
     * picture or sticker without video falls to the image types.
     */
    @Override
    public ChatItem.ItemType getMessageType(long userId) {

        // Date headers skip all content checks and reach the final DATE return.
        if(!isDateHeader()) {
            // The long id is turned into its decimal string, so 42 becomes "42". A stored "042"
            // does not match and is treated as received. userId must be non-null here, since
            // equals is called on it.
            if (this.getUserId().equals(String.valueOf(userId))) {
                // A non-empty delMessage wins over media and shared posts, so a deleted message
                // always renders as plain text.
                if(!TextUtils.isEmpty(getDelMessage()))
                    return ItemType.SEND_TEXT;

                if(getSharePost() == null){
                    // Returns the text type whenever picture, video and sticker are all empty,
                    // even if text is empty too.
                    if (TextUtils.isEmpty(getPicture()) && TextUtils.isEmpty(getVideo()) && TextUtils.isEmpty(getSticker()))
                        return ChatItem.ItemType.SEND_TEXT;
                    else {
                        // Video takes priority over picture, so a message with both renders as a
                        // video type.
                        if (!TextUtils.isEmpty(getText())) {
                            if (!TextUtils.isEmpty(getVideo()))
                                return ChatItem.ItemType.SEND_VIDEO_TEXT;
                            return ChatItem.ItemType.SEND_IMAGE_TEXT;
                        } else {
                            if (!TextUtils.isEmpty(getVideo()))
                                return ChatItem.ItemType.SEND_VIDEO;
                            return ChatItem.ItemType.SEND_IMAGE;
                        }
                    }
                }else{
                    if (!TextUtils.isEmpty(getText())) {
                        // fileType must be non-null when a shared post is present. A value
                        // matching FileType.image's string form or PostDto.HTML_TYPE selects the
                        // photo layout, and any other value selects video.
                        if(getSharePost().getFileType().equals(FileType.image.toString()) || getSharePost().getFileType().equals(PostDto.HTML_TYPE))
                            return ChatItem.ItemType.SEND_STORY_PHOTO_TEXT;
                        return ChatItem.ItemType.SEND_STORY_VIDEO_TEXT;
                    } else {
                        if(getSharePost().getFileType().equals(FileType.image.toString()) || getSharePost().getFileType().equals(PostDto.HTML_TYPE))
                            return ChatItem.ItemType.SEND_STORY_PHOTO;
                        return ChatItem.ItemType.SEND_STORY_VIDEO;
                    }
                }
            } else {
                // Received branch mirrors the sent branch above, returning the RECIEVED_ constants
                // in the same order of checks.
                if(!TextUtils.isEmpty(getDelMessage()))
                    return ItemType.RECIEVED_TEXT;

                if(getSharePost() == null){
                    if (TextUtils.isEmpty(getPicture()) && TextUtils.isEmpty(getVideo()) && TextUtils.isEmpty(getSticker()))
                        return ChatItem.ItemType.RECIEVED_TEXT;

                    else {
                        if (!TextUtils.isEmpty(getText())) {
                            if (!TextUtils.isEmpty(getVideo()))
                                return ChatItem.ItemType.RECIEVED_VIDEO_TEXT;
                            return ChatItem.ItemType.RECIEVED_IMAGE_TEXT;
                        } else {
                            if (!TextUtils.isEmpty(getVideo()))
                                return ChatItem.ItemType.RECIEVED_VIDEO;
                            return ChatItem.ItemType.RECIEVED_IMAGE;
                        }
                    }
                }else{
                    if (!TextUtils.isEmpty(getText())) {
                        if(getSharePost().getFileType().equals(FileType.image.toString()) || getSharePost().getFileType().equals(PostDto.HTML_TYPE))
                            return ChatItem.ItemType.RECIEVED_STORY_PHOTO_TEXT;
                        return ChatItem.ItemType.RECIEVED_STORY_VIDEO_TEXT;
                    } else {
                        if(getSharePost().getFileType().equals(FileType.image.toString()) || getSharePost().getFileType().equals(PostDto.HTML_TYPE))
                            return ChatItem.ItemType.RECIEVED_STORY_PHOTO;
                        return ChatItem.ItemType.RECIEVED_STORY_VIDEO;
                    }
                }
            }
        }
        // Every non-header path returns earlier, so only date headers reach this line.
        return ItemType.DATE;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must exactly match the read order in Message(Parcel). A field added or moved
     * in one place must be changed identically in the other, or every later value is read into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.dateLong);
        dest.writeString(this.key);
        dest.writeString(this.type);
        dest.writeString(this.senderName);
        dest.writeString(this.senderAvatar);
        dest.writeString(this.picture);
        dest.writeString(this.sticker);
        dest.writeString(this.text);
        dest.writeString(this.thumbnail);
        dest.writeString(this.userId);
        dest.writeString(this.video);
        // writeParcelable records the object's class along with its data, so a null sharePost is
        // written and read back as null.
        dest.writeParcelable(this.sharePost, flags);
        // Booleans are stored as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDateHeader ? (byte) 1 : (byte) 0);
        dest.writeString(this.delMessage);
    }

    /**
     * The flag assignments are overwritten for isSelected and isDateHeader by the reads below.
     * isRead and isDoodle are never read, so they keep false.
     */
    protected Message(Parcel in) {
        this.isRead = false;
        this.isSelected = false;
        this.isDateHeader = false;
        this.isDoodle = false;
        this.dateLong = in.readLong();
        this.key = in.readString();
        this.type = in.readString();
        this.senderName = in.readString();
        this.senderAvatar = in.readString();
        this.picture = in.readString();
        this.sticker = in.readString();
        this.text = in.readString();
        this.thumbnail = in.readString();
        this.userId = in.readString();
        this.video = in.readString();
        // SharePost's class loader lets the parcel find and instantiate the stored class through
        // its CREATOR.
        this.sharePost = in.readParcelable(SharePost.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.isDateHeader = in.readByte() != 0;
        this.delMessage = in.readString();
    }

    /**
     * Android rebuilds Message instances from a Parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
