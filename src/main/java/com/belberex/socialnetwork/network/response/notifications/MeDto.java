/*
 * Parcelable form of an activity notification. Gson fills it by the serialized names, parse builds
 * it from an ApprovalsMeNotificaiton plus a caller-supplied duration, and
 * ApprovalsMeNotificaiton.parse(MeDto) maps it back. Unlike ApprovalDto, it carries the activity,
 * comment, username, avatar and blocked fields but no status or text fields. writeToParcel and the
 * Parcel constructor must stay in step because Parcel values have no names, and the platform
 * rebuilds instances through CREATOR.
 */
package com.belberex.socialnetwork.network.response.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeDto implements Parcelable {
    /**
     * Declared first but written and read last in the Parcel. Only the order in writeToParcel and
     * the Parcel constructor matters for parceling, while Gson matches fields by name.
     */
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;

    /**
     * parse creates its empty instance through this public no-arg constructor, and Gson can use it
     * when instantiating.
     */
    public MeDto() {
    }
    /**
     * Copies every field except id, which stays 0. duration comes from the argument. activityType
     * widens from int to long without loss. A null notification throws NullPointerException.
     */
    public static MeDto parse(ApprovalsMeNotificaiton notification,String duration) {
        MeDto meDto = new MeDto();
        meDto.setActivity(notification.getActivity());
        meDto.setActivityType(notification.getActivityType());
        meDto.setAvatarFileExternalId(notification.getAvatarFileExternalId());
        meDto.setComment(notification.getComment());
        meDto.setCoverImage(notification.getCoverImage());
        meDto.setCreated_at(notification.getCreatedAt());
        meDto.setIsViewed(notification.getIsViewed());
        meDto.setNotificationId(notification.getNotificationId());
        meDto.setPostId(notification.getPostId());
        meDto.setToUserId(notification.getToUserId());
        meDto.setUserId(notification.getUserId());
        meDto.setUsername(notification.getUsername());
        meDto.setDuration(duration);
        meDto.setCoverGif(notification.getCoverGif());
        meDto.setHasBlocked(notification.getHasBlocked());
        return meDto;
    }

    /**
     * Set only by Gson or setId. parse leaves it 0, and ApprovalsMeNotificaiton.parse(MeDto) drops
     * it.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("activityType")
    @Expose
    private long activityType;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("coverImage")
    @Expose
    private String coverImage;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * isViewed, notificationId, postId, toUserId and userId are int, the same width as in
     * ApprovalsMeNotificaiton, so they copy in both directions without casts.
     */
    @SerializedName("isViewed")
    @Expose
    private int isViewed;
    @SerializedName("notificationId")
    @Expose
    private int notificationId;
    @SerializedName("postId")
    @Expose
    private int postId;
    @SerializedName("toUserId")
    @Expose
    private int toUserId;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("username")
    @Expose
    private String username;

    /**
     * ApprovalsMeNotificaiton has no duration, so parse takes it from the caller and the reverse
     * conversion discards it.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("coverGif")
    @Expose
    private String coverGif;

    /**
     * Reads sixteen values in the written order: long, string, long, four strings, five ints,
     * three strings, then an int for hasBlocked. A new field needs its read and write at matching
     * positions, otherwise every later value shifts into the wrong field.
     */
    protected MeDto(Parcel in) {
        id = in.readLong();
        activity = in.readString();
        activityType = in.readLong();
        avatarFileExternalId = in.readString();
        comment = in.readString();
        coverImage = in.readString();
        created_at = in.readString();
        isViewed = in.readInt();
        notificationId = in.readInt();
        postId = in.readInt();
        toUserId = in.readInt();
        userId = in.readInt();
        username = in.readString();
        duration = in.readString();
        coverGif = in.readString();
        hasBlocked = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the Parcel layout, so it must mirror the reads in the
        // Parcel constructor. Null strings are written and read back as null.
        dest.writeLong(id);
        dest.writeString(activity);
        dest.writeLong(activityType);
        dest.writeString(avatarFileExternalId);
        dest.writeString(comment);
        dest.writeString(coverImage);
        dest.writeString(created_at);
        dest.writeInt(isViewed);
        dest.writeInt(notificationId);
        dest.writeInt(postId);
        dest.writeInt(toUserId);
        dest.writeInt(userId);
        dest.writeString(username);
        dest.writeString(duration);
        dest.writeString(coverGif);
        dest.writeInt(hasBlocked);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The platform looks up this field by name to recreate instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<MeDto> CREATOR = new Creator<MeDto>() {
        @Override
        public MeDto createFromParcel(Parcel in) {
            return new MeDto(in);
        }

        @Override
        public MeDto[] newArray(int size) {
            return new MeDto[size];
        }
    };

    public String getCoverGif() {
        return coverGif;
    }

    public void setCoverGif(String coverGif) {
        this.coverGif = coverGif;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public long getActivityType() {
        return activityType;
    }

    public void setActivityType(long activityType) {
        this.activityType = activityType;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public void setAvatarFileExternalId(String avatarFileExternalId) {
        this.avatarFileExternalId = avatarFileExternalId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getHasBlocked() {
        return hasBlocked;
    }

    public void setHasBlocked(int hasBlocked) {
        this.hasBlocked = hasBlocked;
    }
}
