/*
 * Holds one publisher's id, name, description, avatar and location read from JSON, plus a local
 * selection flag exposed through SelectionListener. A Parcel round trip writes and reads the five
 * JSON fields in one fixed order. isSelected is not written to the parcel, so a copy rebuilt from
 * a Parcel starts unselected.
 */
package com.belberex.socialnetwork.network.response.publisher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.interfaces.SelectionListener;

public class FollowPublisher implements SelectionListener, Parcelable {
    /**
     * Kept as a primitive int, so a missing "userid" key leaves 0.
     */
    @SerializedName("userid")
    @Expose
    private int userid;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("profileavatar")
    @Expose
    private String profileavatar;
    @SerializedName("userlocation")
    @Expose
    private String userlocation;
    private boolean isSelected;

    public FollowPublisher() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: userid, username, description,
     * profileavatar, userlocation.
     */
    protected FollowPublisher(Parcel in) {
        userid = in.readInt();
        username = in.readString();
        description = in.readString();
        profileavatar = in.readString();
        userlocation = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; createFromParcel delegates
     * to the protected constructor.
     */
    public static final Creator<FollowPublisher> CREATOR = new Creator<FollowPublisher>() {
        @Override
        public FollowPublisher createFromParcel(Parcel in) {
            return new FollowPublisher(in);
        }

        @Override
        public FollowPublisher[] newArray(int size) {
            return new FollowPublisher[size];
        }
    };

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProfileavatar() {
        return profileavatar;
    }

    public void setProfileavatar(String profileavatar) {
        this.profileavatar = profileavatar;
    }

    public String getUserlocation() {
        return userlocation;
    }

    public void setUserlocation(String userlocation) {
        this.userlocation = userlocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(userid);
        parcel.writeString(username);
        parcel.writeString(description);
        parcel.writeString(profileavatar);
        parcel.writeString(userlocation);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
