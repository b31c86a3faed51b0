/*
 * Holds one season as parsed from JSON by Gson, with each @Expose field bound to the key named in
 * its @SerializedName, and carries it between Android components as a Parcelable. Every declared
 * field, eighteen in all, is written by writeToParcel and read back by the Parcel constructor in
 * the same order, so a restored copy matches the sender field for field. The only constructor
 * takes a Parcel, so any new field must be added to both parcel methods at the same position or
 * every later value shifts.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeasonDto implements Parcelable {

    /**
     * Parsed from the "id" key and written first in the parcel.
     */
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("channelId")
    private long channelId;

    @Expose
    @SerializedName("seasonName")
    private String seasonName;

    @Expose
    @SerializedName("seasonDescription")
    private String seasonDescription;


    /**
     * Kept as the raw string from the JSON "coverArt" key; nothing here checks or loads it.
     */
    @Expose
    @SerializedName("coverArt")
    private String coverArt;

    @Expose
    @SerializedName("created_by")
    private long created_by;

    @Expose
    @SerializedName("updated_by")
    private long updated_by;

    /**
     * Timestamps stay as raw strings; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;

    @Expose
    @SerializedName("updated_at")
    private String updated_at;

    @Expose
    @SerializedName("channelName")
    private String channelName;

    @Expose
    @SerializedName("channelAvatar")
    private String channelAvatar;

    @Expose
    @SerializedName("channelTopColor")
    private String channelTopColor;


    @Expose
    @SerializedName("channelBottomColor")
    private String channelBottomColor;

    @Expose
    @SerializedName("likes_count")
    private long likes_count;

    /**
     * Declared long and moved with readLong and writeLong; changing its type means changing both
     * calls.
     */
    @Expose
    @SerializedName("statusLiked")
    private long statusLiked;

    @Expose
    @SerializedName("shares_count")
    private long shares_count;

    @Expose
    @SerializedName("reports_count")
    private long reports_count;

    /**
     * The only int field, and the last value in the parcel; it is read with readInt to match
     * writeInt.
     */
    @Expose
    @SerializedName("alreadyReported")
    private int alreadyReported;

    /**
     * Rebuilds a season by reading the eighteen values in exactly the order writeToParcel wrote
     * them; one read out of place or of the wrong width misreads all the values after it.
     */
    protected SeasonDto(Parcel in) {
        id = in.readLong();
        channelId = in.readLong();
        seasonName = in.readString();
        seasonDescription = in.readString();
        coverArt = in.readString();
        created_by = in.readLong();
        updated_by = in.readLong();
        created_at = in.readString();
        updated_at = in.readString();
        channelName = in.readString();
        channelAvatar = in.readString();
        channelTopColor = in.readString();
        channelBottomColor = in.readString();
        likes_count = in.readLong();
        statusLiked = in.readLong();
        shares_count = in.readLong();
        reports_count = in.readLong();
        // Last read, matching the final writeInt; reading a long here would run past the end of
        // this object's data.
        alreadyReported = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild SeasonDto objects and
     * arrays from a parcel.
     */
    public static final Creator<SeasonDto> CREATOR = new Creator<SeasonDto>() {
        @Override
        public SeasonDto createFromParcel(Parcel in) {
            return new SeasonDto(in);
        }

        @Override
        public SeasonDto[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null.
            return new SeasonDto[size];
        }
    };

    /**
     * Plain accessors follow; each getter returns its field as stored, and each setter replaces it
     * with no checks.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getSeasonDescription() {
        return seasonDescription;
    }

    public void setSeasonDescription(String seasonDescription) {
        this.seasonDescription = seasonDescription;
    }

    public String getCoverArt() {
        return coverArt;
    }

    public void setCoverArt(String coverArt) {
        this.coverArt = coverArt;
    }

    public long getCreated_by() {
        return created_by;
    }

    public void setCreated_by(long created_by) {
        this.created_by = created_by;
    }

    public long getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(long updated_by) {
        this.updated_by = updated_by;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public String getChannelTopColor() {
        return channelTopColor;
    }

    public void setChannelTopColor(String channelTopColor) {
        this.channelTopColor = channelTopColor;
    }

    public String getChannelBottomColor() {
        return channelBottomColor;
    }

    public void setChannelBottomColor(String channelBottomColor) {
        this.channelBottomColor = channelBottomColor;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
    }

    public long getStatusLiked() {
        return statusLiked;
    }

    public void setStatusLiked(long statusLiked) {
        this.statusLiked = statusLiked;
    }

    public long getShares_count() {
        return shares_count;
    }

    public void setShares_count(long shares_count) {
        this.shares_count = shares_count;
    }

    public long getReports_count() {
        return reports_count;
    }

    public void setReports_count(long reports_count) {
        this.reports_count = reports_count;
    }

    public int getAlreadyReported() {
        return alreadyReported;
    }

    public void setAlreadyReported(int alreadyReported) {
        this.alreadyReported = alreadyReported;
    }

    /**
     * Zero declares no special object kinds, such as file descriptors, in this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eighteen fields and does not consult the flags argument; the order here is the
     * contract the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The two ids come first as longs, then the text fields, then the counters, with
        // alreadyReported last.
        parcel.writeLong(id);
        parcel.writeLong(channelId);
        parcel.writeString(seasonName);
        parcel.writeString(seasonDescription);
        parcel.writeString(coverArt);
        parcel.writeLong(created_by);
        parcel.writeLong(updated_by);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(channelName);
        parcel.writeString(channelAvatar);
        parcel.writeString(channelTopColor);
        parcel.writeString(channelBottomColor);
        parcel.writeLong(likes_count);
        parcel.writeLong(statusLiked);
        parcel.writeLong(shares_count);
        parcel.writeLong(reports_count);
        // Written with writeInt because the field is an int, matching the readInt at the end of
        // the Parcel constructor.
        parcel.writeInt(alreadyReported);
    }
}
