/*
 * Holds one set of push-notification switches that Gson decodes from JSON keys such as "live_post"
 * and "comments_made". Each switch has a plain getter and setter, with no logic between them.
 */
package com.belberex.socialnetwork.network.response.parent.getnotificationsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentPushNotificationSettings {

    /**
     * Every switch is a boxed Boolean, not a boolean, so a key missing from the JSON leaves the
     * field null rather than false. Unboxing such a null value throws a NullPointerException.
     */
    @Expose
    @SerializedName("followers")
    private Boolean followers;

    @Expose
    @SerializedName("following")
    private Boolean following;

    @Expose
    @SerializedName("live_post")
    private Boolean live_post;

    @Expose
    @SerializedName("comments_made")
    private Boolean comments_made;

    @Expose
    @SerializedName("comments_received")
    private Boolean comments_received;

    @Expose
    @SerializedName("message")
    private Boolean message;

    /**
     * The getters return the stored value as it is, so each one can return null as well as true or
     * false.
     */
    public Boolean getFollowers() {
        return followers;
    }

    public void setFollowers(Boolean followers) {
        this.followers = followers;
    }

    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    public Boolean getLive_post() {
        return live_post;
    }

    public void setLive_post(Boolean live_post) {
        this.live_post = live_post;
    }

    public Boolean getComments_made() {
        return comments_made;
    }

    public void setComments_made(Boolean comments_made) {
        this.comments_made = comments_made;
    }

    public Boolean getComments_received() {
        return comments_received;
    }

    public void setComments_received(Boolean comments_received) {
        this.comments_received = comments_received;
    }

    public Boolean getMessage() {
        return message;
    }

    public void setMessage(Boolean message) {
        this.message = message;
    }
}
