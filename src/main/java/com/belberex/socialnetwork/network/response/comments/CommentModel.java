/*
 * Gson maps one comment object's JSON keys onto these fields, and the getters expose them. The
 * like count, like flag, follow status and report flag have setters, so a held instance can be
 * changed after parsing; the ids, author, text and timestamp are read-only once parsed. No setter
 * keeps the count and the like flag in step: setStatusLiked(1L) leaves likes_count unchanged.
 */
package com.belberex.socialnetwork.network.response.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a post, or one entry of a post's likes list. statusLiked is 1 when the viewer likes the
 * comment; status is the viewer's follow status towards the author.
 */
public class CommentModel {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("userId")
    @Expose
    private Long userId;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Kept as the string the server sent; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("likes_count")
    @Expose
    private int likes_count;
    /**
     * Starts at 0L because the class has an implicit no-arg constructor that Gson uses, so the
     * initializer runs and a reply without "statusLiked" reads as 0 rather than null; an explicit
     * JSON null still sets it to null.
     */
    @SerializedName("statusLiked")
    @Expose
    private Long statusLiked = 0L;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * alreadyReported and hasBlocked are ints, not booleans; a key absent from the JSON leaves
     * them at 0.
     */
    @SerializedName("alreadyReported")
    @Expose
    private int alreadyReported;
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;

    public Long getId() {
        return id;
    }

    public Long getUserId() {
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

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public Long getStatusLiked() {
        return statusLiked;
    }

    public void setStatusLiked(Long statusLiked) {
        this.statusLiked = statusLiked;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAlreadyReported() {
        return alreadyReported;
    }

    public void setAlreadyReported(int alreadyReported) {
        this.alreadyReported = alreadyReported;
    }

    /**
     * Returns the raw int despite the is- prefix, so callers compare it with a number instead of
     * using it as a condition.
     */
    public int isHasBlocked() {
        return hasBlocked;
    }
}
