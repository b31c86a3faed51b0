/*
 * Describes one found user with block flags and a status string, filled by Gson from JSON keys and
 * Serializable so an instance can travel through Java serialization.
 */
package com.belberex.socialnetwork.network.response.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FindFriends implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Typed as Object, so Gson stores whatever the JSON holds here, such as a String, a number, a
     * map for an object, or null.
     */
    @SerializedName("firstname")
    @Expose
    private Object firstname;
    @SerializedName("avatarData")
    @Expose
    private String avatarData;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;

    /**
     * status is kept as a raw string rather than mapped to FriendshipStatus, so no enum conversion
     * happens here.
     */
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * hasBlocked and alreadyBlocked are primitive ints, so a response without these keys yields 0.
     */
    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;

    public int getAlreadyBlocked() {
        return alreadyBlocked;
    }

    public void setAlreadyBlocked(int alreadyBlocked) {
        this.alreadyBlocked = alreadyBlocked;
    }

    @SerializedName("alreadyBlocked")
    @Expose
    private int alreadyBlocked;

    public int getHasBlocked() {
        return hasBlocked;
    }

    public void setHasBlocked(int hasBlocked) {
        this.hasBlocked = hasBlocked;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * id is a boxed Integer, so it is null when the JSON omits it, unlike the int block flags.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getFirstname() {
        return firstname;
    }

    public void setFirstname(Object firstname) {
        this.firstname = firstname;
    }

    public String getAvatarData() {
        return avatarData;
    }

    public void setAvatarData(String avatarData) {
        this.avatarData = avatarData;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public void setAvatarFileExternalId(String avatarFileExternalId) {
        this.avatarFileExternalId = avatarFileExternalId;
    }

}
