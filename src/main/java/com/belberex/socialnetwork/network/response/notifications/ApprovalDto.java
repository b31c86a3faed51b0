/*
 * Holds one approval notification as Gson-mapped fields and passes it between Android components
 * as a Parcelable. parse builds it from an ApprovalsMeNotificaiton plus a duration supplied
 * separately, and ApprovalsMeNotificaiton.parse(ApprovalDto) maps it back. writeToParcel and the
 * Parcel constructor must list the fields in the same order and with matching types, because a
 * Parcel stores values by position without names. The platform rebuilds instances through the
 * static CREATOR field.
 */
package com.belberex.socialnetwork.network.response.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalDto implements Parcelable {

    /**
     * Set only by Gson or setId. parse leaves it 0, and the reverse mapping to
     * ApprovalsMeNotificaiton drops it.
     */
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("coverImage")
    private String coverImage;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("fileExternalId")
    private String fileExternalId;
    @Expose
    @SerializedName("main_text")
    private String main_text;
    /**
     * Stored as long although the notification type uses int. ApprovalsMeNotificaiton.parse casts
     * it back to int, so a value above Integer.MAX_VALUE would not survive the round trip.
     */
    @Expose
    @SerializedName("postId")
    private long postId;
    /**
     * Widened from the notification's int status on the way in and cast back to int on the way
     * out, like postId and userId.
     */
    @Expose
    @SerializedName("status")
    private long status;
    @Expose
    @SerializedName("sub_text_1")
    private String sub_text_1;
    @Expose
    @SerializedName("userId")
    private long userId;
    /**
     * ApprovalsMeNotificaiton has no duration, so parse can fill this only from its argument, and
     * the reverse conversion discards it.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("coverGif")
    private String coverGif;

    /**
     * Reads four longs and seven strings in exactly the order writeToParcel wrote them. To add a
     * field, insert its read here and its write below at the same position. If the positions
     * differ, every later value is taken from the wrong slot.
     */
    protected ApprovalDto(Parcel in) {
        id = in.readLong();
        coverImage = in.readString();
        created_at = in.readString();
        fileExternalId = in.readString();
        main_text = in.readString();
        postId = in.readLong();
        status = in.readLong();
        sub_text_1 = in.readString();
        userId = in.readLong();
        duration = in.readString();
        coverGif = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, and readString returns it as null, so absent strings
        // round-trip unchanged.
        dest.writeLong(id);
        dest.writeString(coverImage);
        dest.writeString(created_at);
        dest.writeString(fileExternalId);
        dest.writeString(main_text);
        dest.writeLong(postId);
        dest.writeLong(status);
        dest.writeString(sub_text_1);
        dest.writeLong(userId);
        dest.writeString(duration);
        dest.writeString(coverGif);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Copies every field except id, which stays 0. The int postId, status and userId widen to long
     * without loss. duration comes from the argument, since the source type has no such field. A
     * null notification throws NullPointerException.
     */
    public static ApprovalDto parse(ApprovalsMeNotificaiton notification, String duration) {
        ApprovalDto approvalDto = new ApprovalDto();
        approvalDto.setCoverImage(notification.getCoverImage());
        approvalDto.setCreated_at(notification.getCreatedAt());
        approvalDto.setFileExternalId(notification.getFileExternalId());
        approvalDto.setMain_text(notification.getMainText());
        approvalDto.setPostId(notification.getPostId());
        approvalDto.setStatus(notification.getStatus());
        approvalDto.setSub_text_1(notification.getSubText1());
        approvalDto.setUserId(notification.getUserId());
        approvalDto.setDuration(duration);
        approvalDto.setCoverGif(notification.getCoverGif());
        return approvalDto;
    }

    /**
     * The platform finds this field by name to recreate instances. newArray supplies typed arrays
     * when a whole array is unparceled.
     */
    public static final Creator<ApprovalDto> CREATOR = new Creator<ApprovalDto>() {
        @Override
        public ApprovalDto createFromParcel(Parcel in) {
            return new ApprovalDto(in);
        }

        @Override
        public ApprovalDto[] newArray(int size) {
            return new ApprovalDto[size];
        }
    };

    /**
     * parse creates its empty instance through this public no-arg constructor, and Gson can use it
     * when instantiating.
     */
    public ApprovalDto() {
    }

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

    public String getFileExternalId() {
        return fileExternalId;
    }

    public void setFileExternalId(String fileExternalId) {
        this.fileExternalId = fileExternalId;
    }

    public String getMain_text() {
        return main_text;
    }

    public void setMain_text(String main_text) {
        this.main_text = main_text;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getSub_text_1() {
        return sub_text_1;
    }

    public void setSub_text_1(String sub_text_1) {
        this.sub_text_1 = sub_text_1;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

}
