/*
 * Gson-mapped set of eight on/off flags, one per notification kind, keyed by snake_case JSON
 * names. The getters and setters pass the boxed values through unchanged. Each flag is a Boolean
 * rather than a boolean, so a key missing from the JSON leaves it null. That keeps an absent flag
 * distinct from false. The class is Serializable, and all its fields are Boolean.
 */
package com.belberex.socialnetwork.network.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notifications implements Serializable {
    /**
     * Unboxing any of these getters straight into a boolean or an if condition throws
     * NullPointerException when the key was absent. Boolean.TRUE.equals(getSentMsg()) treats null
     * as false instead.
     */
    @SerializedName("sent_msg")
    @Expose
    private Boolean sentMsg;
    @SerializedName("replied_msg")
    @Expose
    private Boolean repliedMsg;
    @SerializedName("liked_post")
    @Expose
    private Boolean likedPost;
    @SerializedName("commented_on_post")
    @Expose
    private Boolean commentedOnPost;
    @SerializedName("follow_request")
    @Expose
    private Boolean followRequest;
    @SerializedName("stopped_following")
    @Expose
    private Boolean stoppedFollowing;
    /**
     * The JSON key is grom_tv_new_post, with underscores. Only the field name uses camel case.
     */
    @SerializedName("grom_tv_new_post")
    @Expose
    private Boolean gromTvNewPost;
    @SerializedName("reported_post")
    @Expose
    private Boolean reportedPost;

    public Boolean getSentMsg() {
        return sentMsg;
    }

    /**
     * Passing null makes the flag absent again. By default Gson omits null fields when
     * serializing, so the key is then left out of the JSON.
     */
    public void setSentMsg(Boolean sentMsg) {
        this.sentMsg = sentMsg;
    }

    public Boolean getRepliedMsg() {
        return repliedMsg;
    }

    public void setRepliedMsg(Boolean repliedMsg) {
        this.repliedMsg = repliedMsg;
    }

    public Boolean getLikedPost() {
        return likedPost;
    }

    public void setLikedPost(Boolean likedPost) {
        this.likedPost = likedPost;
    }

    public Boolean getCommentedOnPost() {
        return commentedOnPost;
    }

    public void setCommentedOnPost(Boolean commentedOnPost) {
        this.commentedOnPost = commentedOnPost;
    }

    public Boolean getFollowRequest() {
        return followRequest;
    }

    public void setFollowRequest(Boolean followRequest) {
        this.followRequest = followRequest;
    }

    public Boolean getStoppedFollowing() {
        return stoppedFollowing;
    }

    public void setStoppedFollowing(Boolean stoppedFollowing) {
        this.stoppedFollowing = stoppedFollowing;
    }

    public Boolean getGromTvNewPost() {
        return gromTvNewPost;
    }

    public void setGromTvNewPost(Boolean gromTvNewPost) {
        this.gromTvNewPost = gromTvNewPost;
    }

    /**
     * Like every other flag here, this returns null rather than false when the key was absent.
     */
    public Boolean getReportedPost() {
        return reportedPost;
    }

    public void setReportedPost(Boolean reportedPost) {
        this.reportedPost = reportedPost;
    }
}
