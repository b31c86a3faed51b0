/*
 * Gson reads three badge counts (friend requests, comments and likes) into ints. A key missing
 * from the reply leaves its count at 0, and each getter returns the value unchanged.
 */
package com.belberex.socialnetwork.network.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unread activity counts shown on the notification badges.
 */
public class NotificationCount {

    @SerializedName("friendRequests")
    @Expose
    private int friendRequests;
    @SerializedName("comments")
    @Expose
    private int comments;
    @SerializedName("likes")
    @Expose
    private int likes;

    public int getFriendRequests() {
        return friendRequests;
    }

    public int getComments() {
        return comments;
    }

    public int getLikes() {
        return likes;
    }
}
