/*
 * Gson maps one episode comment's JSON onto these fields, and the class is Serializable so an
 * instance can be written with Java serialization. It declares no serialVersionUID, so the JVM
 * derives one from the class shape, and adding or removing a field makes earlier serialized copies
 * unreadable.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A comment on an episode; statusLiked is 1 when the viewer likes it.
 */
public class EpisodeCommentDto implements Serializable {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("userId")
    @Expose
    private long userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    @SerializedName("statusLiked")
    @Expose
    private int statusLiked;
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getLikes_count() {
        return likes_count;
    }

    /**
     * Only likes_count and statusLiked have setters, and they are independent: setting the like
     * flag does not change the count.
     */
    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    /**
     * statusLiked is an int here while CommentModel holds a Long, so code that handles both kinds
     * of comment has to convert between them.
     */
    public int getStatusLiked() {
        return statusLiked;
    }

    public void setStatusLiked(int statusLiked) {
        this.statusLiked = statusLiked;
    }

    public int getHasBlocked() {
        return hasBlocked;
    }
}
