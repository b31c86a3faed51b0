/*
 * Gson-mapped shape of one notification entry, convertible both ways with the Parcelable forms
 * ApprovalDto and MeDto through the two static parse methods. Each conversion fills only the
 * fields its source has. A round trip through ApprovalDto loses the activity, username and blocked
 * fields. One through MeDto loses status, fileExternalId, mainText and subText1. Several ids are
 * int here but long in the DTOs, so they are narrowed when read back. It is Serializable, and
 * every field is a primitive or a String.
 */
package com.belberex.socialnetwork.network.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApprovalsMeNotificaiton implements Serializable {
    /**
     * Filled by Gson or by parse(MeDto). parse(ApprovalDto) leaves it 0 because ApprovalDto has no
     * such field.
     */
    @SerializedName("notificationId")
    @Expose
    private int notificationId;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("postId")
    @Expose
    private int postId;
    @SerializedName("toUserId")
    @Expose
    private int toUserId;
    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * int here but long in MeDto, so this is the one field that parse(MeDto) narrows.
     */
    @SerializedName("activityType")
    @Expose
    private int activityType;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * An int flag rather than a boolean, copied unchanged to and from MeDto.
     */
    @SerializedName("isViewed")
    @Expose
    private int isViewed;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;

    @SerializedName("fileExternalId")
    @Expose
    private String fileExternalId;
    @SerializedName("coverImage")
    @Expose
    private String coverImage;
    /**
     * Filled from ApprovalDto only. parse(MeDto) leaves it 0 because MeDto carries no status.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("main_text")
    @Expose
    private String mainText;
    @SerializedName("sub_text_1")
    @Expose
    private String subText1;
    /**
     * Copied to and from MeDto. ApprovalDto has no counterpart, so parse(ApprovalDto) leaves it 0.
     */
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;

    @SerializedName("coverGif")
    @Expose
    private String coverGif;

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public void setAvatarFileExternalId(String avatarFileExternalId) {
        this.avatarFileExternalId = avatarFileExternalId;
    }

    public String getFileExternalId() {
        return fileExternalId;
    }

    public void setFileExternalId(String fileExternalId) {
        this.fileExternalId = fileExternalId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText1() {
        return subText1;
    }

    public void setSubText1(String subText1) {
        this.subText1 = subText1;
    }

    public int getHasBlocked() {
        return hasBlocked;
    }

    public void setHasBlocked(int hasBlocked) {
        this.hasBlocked = hasBlocked;
    }

    /**
     * Copies the nine fields ApprovalDto shares with this type. notificationId, toUserId,
     * activity, comment, activityType, isViewed, username, avatarFileExternalId and hasBlocked
     * stay 0 or null. ApprovalDto's id and duration are dropped. A null approvalDto throws
     * NullPointerException.
     */
    public static ApprovalsMeNotificaiton parse(ApprovalDto approvalDto) {
        ApprovalsMeNotificaiton notification = new ApprovalsMeNotificaiton();
        notification.setCoverImage(approvalDto.getCoverImage());
        notification.setCreatedAt(approvalDto.getCreated_at());
        notification.setFileExternalId(approvalDto.getFileExternalId());
        notification.setMainText(approvalDto.getMain_text());
        // The (int) cast keeps only the low 32 bits. For example, 2147483648L becomes -2147483648
        // and 4294967297L becomes 1, while values within the int range pass unchanged. The same
        // applies to status and userId below.
        notification.setPostId((int) approvalDto.getPostId());
        notification.setStatus((int) approvalDto.getStatus());
        notification.setSubText1(approvalDto.getSub_text_1());
        notification.setUserId((int) approvalDto.getUserId());
        notification.setCoverGif(approvalDto.getCoverGif());
        return notification;
    }

    /**
     * Copies the activity fields but not status, fileExternalId, mainText or subText1, which stay
     * 0 or null. MeDto's id and duration are dropped. activityType narrows from long to int and
     * wraps for values outside the int range. A null meDto throws NullPointerException.
     */
    public static ApprovalsMeNotificaiton parse(MeDto meDto) {
        ApprovalsMeNotificaiton notification = new ApprovalsMeNotificaiton();
        notification.setActivity(meDto.getActivity());
        notification.setActivityType((int) meDto.getActivityType());
        notification.setAvatarFileExternalId(meDto.getAvatarFileExternalId());
        notification.setComment(meDto.getComment());
        notification.setCoverImage(meDto.getCoverImage());
        notification.setCreatedAt(meDto.getCreated_at());
        notification.setIsViewed(meDto.getIsViewed());
        notification.setNotificationId(meDto.getNotificationId());
        notification.setPostId(meDto.getPostId());
        notification.setToUserId(meDto.getToUserId());
        notification.setUserId(meDto.getUserId());
        notification.setUsername(meDto.getUsername());
        notification.setCoverGif(meDto.getCoverGif());
        notification.setHasBlocked(meDto.getHasBlocked());
        return notification;
    }

    public String getCoverGif() {
        return coverGif;
    }

    public void setCoverGif(String coverGif) {
        this.coverGif = coverGif;
    }
}
