/*
 * Abstract chat entry that exposes message content, sender details, timestamp, selection and read
 * state. Subclasses supply every value, and getMessageType maps the entry to one ItemType constant
 * relative to the viewing user.
 */
package com.belberex.socialnetwork.ui.chat.models;

public abstract class ChatItem {
    private ItemType type;

    /**
     * Sent and received categories mirror each other: plain text, image, video, shared story photo
     * and story video, each with a variant for accompanying text. DATE stands apart for separator
     * rows.
     */
    public enum ItemType {
        RECIEVED_IMAGE,
        RECIEVED_IMAGE_TEXT,
        RECIEVED_TEXT,
        SEND_IMAGE,
        SEND_IMAGE_TEXT,
        SEND_TEXT,

        RECIEVED_VIDEO,
        RECIEVED_VIDEO_TEXT,
        SEND_VIDEO,
        SEND_VIDEO_TEXT,

        DATE,

        RECIEVED_STORY_PHOTO,
        RECIEVED_STORY_PHOTO_TEXT,
        RECIEVED_STORY_VIDEO,
        RECIEVED_STORY_VIDEO_TEXT,
        SEND_STORY_PHOTO,
        SEND_STORY_PHOTO_TEXT,
        SEND_STORY_VIDEO,
        SEND_STORY_VIDEO_TEXT,
    }

    public abstract String getKey();

    public abstract String getPicture();

    public abstract String getText();

    public abstract String getThumbnail();

    public abstract String getUserId();

    public abstract String getVideo();

    public abstract String getSticker();

    public abstract String getSenderName();

    public abstract String getSenderAvatar();

    public abstract boolean isSelected();

    public abstract long getDateLong();

    public abstract String getDelMessage();

    public abstract SharePost getSharePost();

    public abstract boolean isRead();

    /**
     * The argument is the numeric id of the user viewing the chat. It decides whether the entry
     * counts as sent or received.
     */
    public abstract ItemType getMessageType(long userId);
}
