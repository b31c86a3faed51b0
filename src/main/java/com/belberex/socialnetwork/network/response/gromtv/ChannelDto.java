/*
 * Gson fills a channel's fields from JSON, and the class implements Parcelable so a channel can be
 * passed between Android components. The Parcel constructor reads the fields in the exact order
 * writeToParcel writes them, because a Parcel carries values without names; all nine fields are
 * copied. followStatus and alreadyReported have setters, so a held channel can change after
 * parsing.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A TV channel. followStatus is "Follow" or "Following"; topColor and bottomColor are its header gradient.
 */
public class ChannelDto implements Parcelable {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("channelAvatar")
    @Expose
    private String channelAvatar;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("followStatus")
    @Expose
    private String followStatus;
    @SerializedName("topColor")
    @Expose
    private String topColor;
    @SerializedName("bottomColor")
    @Expose
    private String bottomColor;
    @SerializedName("alreadyReported")
    @Expose
    private int alreadyReported;
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;

    /**
     * Mirrors writeToParcel read for read; changing the order or the field list on one side only
     * misaligns every later value.
     */
    protected ChannelDto(Parcel in) {
        id = in.readLong();
        channelName = in.readString();
        channelAvatar = in.readString();
        description = in.readString();
        followStatus = in.readString();
        topColor = in.readString();
        bottomColor = in.readString();
        // alreadyReported is the only int in the sequence; moving it on one side only would make
        // the following readString calls consume the wrong data.
        alreadyReported = in.readInt();
        userAvatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(channelName);
        dest.writeString(channelAvatar);
        dest.writeString(description);
        dest.writeString(followStatus);
        dest.writeString(topColor);
        dest.writeString(bottomColor);
        dest.writeInt(alreadyReported);
        dest.writeString(userAvatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR. createFromParcel calls the protected
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<ChannelDto> CREATOR = new Creator<ChannelDto>() {
        @Override
        public ChannelDto createFromParcel(Parcel in) {
            return new ChannelDto(in);
        }

        @Override
        public ChannelDto[] newArray(int size) {
            return new ChannelDto[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public String getDescription() {
        return description;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    /**
     * Changes only this instance, including one rebuilt from a Parcel; the sender's copy keeps its
     * old value.
     */
    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getTopColor() {
        return topColor;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public int getAlreadyReported() {
        return alreadyReported;
    }

    public void setAlreadyReported(int alreadyReported) {
        this.alreadyReported = alreadyReported;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
