/*
 * Gson fills a parent's identity, e-mail, avatar and int flags from JSON. Most fields also have
 * setters, so a held profile can be edited in place, and the setters store whatever they are given
 * without validation. The flags stay ints as sent, and a key missing from the reply leaves its
 * flag at 0.
 */
package com.belberex.socialnetwork.network.response.parent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A parent account. It is also the "parent" object inside a child's ProfileDto.
 */
public class ParentProfile {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;
    /**
     * isChildApproved, isParentEmailVerified, optIn and isParentSubscribedForChild are int flags,
     * not booleans, so callers compare them with numbers.
     */
    @SerializedName("isChildApproved")
    @Expose
    private int isChildApproved;
    @SerializedName("isParentEmailVerified")
    @Expose
    private int isParentEmailVerified;
    @SerializedName("optIn")
    @Expose
    private int optIn;
    @SerializedName("isParentSubscribedForChild")
    @Expose
    private int isParentSubscribedForChild;

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    /**
     * Stores only the external id string; no file is uploaded or fetched here.
     */
    public void setAvatarFileExternalId(String avatarFileExternalId) {
        this.avatarFileExternalId = avatarFileExternalId;
    }

    public int getIsChildApproved() {
        return isChildApproved;
    }

    public void setIsChildApproved(int isChildApproved) {
        this.isChildApproved = isChildApproved;
    }

    public int getIsParentEmailVerified() {
        return isParentEmailVerified;
    }

    public int getOptIn() {
        return optIn;
    }

    /**
     * Stores optIn as given; any int is accepted, not just 0 or 1.
     */
    public void setOptIn(int optIn) {
        this.optIn = optIn;
    }

    public void setIsParentSubscribedForChild(int isParentSubscribedForChild) {
        this.isParentSubscribedForChild = isParentSubscribedForChild;
    }
}
