/*
 * Gson fills one request from a child with who sent it, its text, its numeric type and when it was
 * made. Getters cover the sender's username and avatar, the text, the type and created_at; id and
 * userId are read from JSON but have no getter.
 */
package com.belberex.socialnetwork.network.response.parentrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A child's request to its parent (requestType 1 chat, 2 post, 3 sign out, as ParentRequestActivity sends them).
 */
public class ParentRequest {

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
    @SerializedName("requestText")
    @Expose
    private String requestText;
    @SerializedName("requestType")
    @Expose
    private int requestType;
    @SerializedName("created_at")
    @Expose
    private String created_at;

    public String getUsername() {
        return username;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public String getRequestText() {
        return requestText;
    }

    /**
     * Returns the raw code; values other than those in the class comment pass through unchanged.
     */
    public int getRequestType() {
        return requestType;
    }

    public String getCreated_at() {
        return created_at;
    }
}
