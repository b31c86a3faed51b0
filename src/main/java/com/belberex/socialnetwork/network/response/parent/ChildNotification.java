/*
 * Carries one activity entry as Gson maps it from JSON: who caused it, who receives it, type
 * codes, text, a date string and media references. The same 19 values can be flattened into a
 * Parcel to pass between Android components. writeToParcel and the Parcel constructor must list
 * them in the same order and with the same types, because a Parcel stores values back to back
 * without names. The rest are plain getters and setters that read or replace one field with no
 * checks.
 */
package com.belberex.socialnetwork.network.response.parent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildNotification implements Parcelable {

    /**
     * The entry id is an int while the two user ids below are long; the Parcel code keeps the same
     * widths with readInt/writeInt and readLong/writeLong.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("toReceiverUserId")
    @Expose
    private long toReceiverUserId;
    @SerializedName("contentTableId")
    @Expose
    private int contentTableId;
    /**
     * Type and subtype arrive as bare ints and are passed through unchanged; nothing in this class
     * interprets them.
     */
    @SerializedName("notificationType")
    @Expose
    private int notificationType;
    @SerializedName("notificationSubType")
    @Expose
    private int notificationSubType;
    @SerializedName("activityDescription")
    @Expose
    private String activityDescription;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * The date is kept as the raw JSON string; no parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("activityDate")
    @Expose
    private String activityDate;
    @SerializedName("visibleTo")
    @Expose
    private int visibleTo;
    /**
     * Viewed state is stored as an int, not a boolean, so it is parcelled with writeInt and
     * returned unchanged by getIsViewed.
     */
    @SerializedName("isViewed")
    @Expose
    private int isViewed;
    @SerializedName("sourceUserName")
    @Expose
    private String sourceUserName;
    @SerializedName("sourceAvatarFileExternalId")
    @Expose
    private String sourceAvatarFileExternalId;
    @SerializedName("receiverUserName")
    @Expose
    private String receiverUserName;
    @SerializedName("receiverAvatarFileExternalId")
    @Expose
    private String receiverAvatarFileExternalId;
    @SerializedName("notificationMessage")
    @Expose
    private String notificationMessage;
    /**
     * Cover image, cover GIF and video thumbnail are independent strings, and any of them may be
     * null when the JSON lacks the key.
     */
    @SerializedName("postCoverImage")
    @Expose
    private String postCoverImage;
    @SerializedName("postCoverGif")
    @Expose
    private String postCoverGif;
    @SerializedName("episodeVideoThumbnail")
    @Expose
    private String episodeVideoThumbnail;


    /**
     * Rebuilds the object field by field in the same sequence writeToParcel used. Reading a long
     * where an int was written, for example readLong for id, would take eight bytes instead of
     * four and misalign every later field.
     */
    protected ChildNotification(Parcel in) {
        id = in.readInt();
        userId = in.readLong();
        toReceiverUserId = in.readLong();
        contentTableId = in.readInt();
        notificationType = in.readInt();
        notificationSubType = in.readInt();
        // readString returns null for a string that was written as null, so missing text survives
        // the round trip.
        activityDescription = in.readString();
        comments = in.readString();
        activityDate = in.readString();
        visibleTo = in.readInt();
        isViewed = in.readInt();
        sourceUserName = in.readString();
        sourceAvatarFileExternalId = in.readString();
        receiverUserName = in.readString();
        receiverAvatarFileExternalId = in.readString();
        notificationMessage = in.readString();
        postCoverImage = in.readString();
        postCoverGif = in.readString();
        episodeVideoThumbnail = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling, and ChildActivities passes
     * it to createTypedArrayList to rebuild each list element.
     */
    public static final Creator<ChildNotification> CREATOR = new Creator<ChildNotification>() {
        @Override
        public ChildNotification createFromParcel(Parcel in) {
            return new ChildNotification(in);
        }

        @Override
        public ChildNotification[] newArray(int size) {
            return new ChildNotification[size];
        }
    };

    /**
     * Writes the 19 values in the order the constructor reads them; the flags argument is not
     * used. Adding a field means adding it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(userId);
        parcel.writeLong(toReceiverUserId);
        parcel.writeInt(contentTableId);
        parcel.writeInt(notificationType);
        parcel.writeInt(notificationSubType);
        // writeString accepts null, so the text fields need no null checks here.
        parcel.writeString(activityDescription);
        parcel.writeString(comments);
        parcel.writeString(activityDate);
        parcel.writeInt(visibleTo);
        parcel.writeInt(isViewed);
        parcel.writeString(sourceUserName);
        parcel.writeString(sourceAvatarFileExternalId);
        parcel.writeString(receiverUserName);
        parcel.writeString(receiverAvatarFileExternalId);
        parcel.writeString(notificationMessage);
        parcel.writeString(postCoverImage);
        parcel.writeString(postCoverGif);
        parcel.writeString(episodeVideoThumbnail);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToReceiverUserId() {
        return toReceiverUserId;
    }

    public void setToReceiverUserId(long toReceiverUserId) {
        this.toReceiverUserId = toReceiverUserId;
    }

    public int getContentTableId() {
        return contentTableId;
    }

    public void setContentTableId(int contentTableId) {
        this.contentTableId = contentTableId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public int getNotificationSubType() {
        return notificationSubType;
    }

    public void setNotificationSubType(int notificationSubType) {
        this.notificationSubType = notificationSubType;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public int getVisibleTo() {
        return visibleTo;
    }

    public void setVisibleTo(int visibleTo) {
        this.visibleTo = visibleTo;
    }

    public String getSourceUserName() {
        return sourceUserName;
    }

    public void setSourceUserName(String sourceUserName) {
        this.sourceUserName = sourceUserName;
    }

    public String getSourceAvatarFileExternalId() {
        return sourceAvatarFileExternalId;
    }

    public void setSourceAvatarFileExternalId(String sourceAvatarFileExternalId) {
        this.sourceAvatarFileExternalId = sourceAvatarFileExternalId;
    }

    public String getReceiverUserName() {
        return receiverUserName;
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public String getReceiverAvatarFileExternalId() {
        return receiverAvatarFileExternalId;
    }

    public void setReceiverAvatarFileExternalId(String receiverAvatarFileExternalId) {
        this.receiverAvatarFileExternalId = receiverAvatarFileExternalId;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public String getPostCoverImage() {
        return postCoverImage;
    }

    public void setPostCoverImage(String postCoverImage) {
        this.postCoverImage = postCoverImage;
    }

    public String getPostCoverGif() {
        return postCoverGif;
    }

    public void setPostCoverGif(String postCoverGif) {
        this.postCoverGif = postCoverGif;
    }

    public String getEpisodeVideoThumbnail() {
        return episodeVideoThumbnail;
    }

    public void setEpisodeVideoThumbnail(String episodeVideoThumbnail) {
        this.episodeVideoThumbnail = episodeVideoThumbnail;
    }

    /**
     * Returns the viewed flag as the raw int taken from JSON or from the parcel.
     */
    public int getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }
}
