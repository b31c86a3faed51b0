/*
 * Holds one episode as parsed from JSON by Gson, where each @Expose field is bound to the key
 * named in its @SerializedName, and lets it cross Android component boundaries as a Parcelable.
 * writeToParcel flattens thirty values in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must always change together. A
 * few fields live only on the object: videoCurrentPos and filePath have no JSON mapping but do
 * travel in the parcel, while getType, isAdPlayed and percentageWatched are never parcelled and
 * take their initial values on a restored copy.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EpisodeDto implements Parcelable {

    public String getType = "EPISODE";
    /**
     * Not parcelled, so a copy restored from a parcel always starts at false, whatever the sending
     * object held.
     */
    private boolean isAdPlayed;

    public boolean isAdPlayed() {
        return isAdPlayed;
    }

    public void setAdPlayed(boolean adPlayed) {
        isAdPlayed = adPlayed;
    }

    /**
     * seasonName comes from JSON and is also the 28th value in the parcel, just before
     * alreadyReported.
     */
    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    /**
     * Parsed from the "id" key, and also set by the one-argument constructor, the only public
     * constructor this class declares.
     */
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("seasonId")
    private long seasonId;

    @Expose
    @SerializedName("externalVideoId")
    private String externalVideoId;

    @Expose
    @SerializedName("episodeTitle")
    private String episodeTitle;

    @Expose
    @SerializedName("episodeDescription")
    private String episodeDescription;

    @Expose
    @SerializedName("videoThumbnail")
    private String videoThumbnail;

    @Expose
    @SerializedName("duration")
    private long duration;

    /**
     * Declared long rather than boolean; changing its type also means changing the matching
     * readLong and writeLong calls, or every later parcel value is misread.
     */
    @Expose
    @SerializedName("isNotifiedToFollower")
    private long isNotifiedToFollower;
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getVideoCurrentPos() {
        return videoCurrentPos;
    }

    public void setVideoCurrentPos(long videoCurrentPos) {
        this.videoCurrentPos = videoCurrentPos;
    }

    private long videoCurrentPos;
    /**
     * Like videoCurrentPos, it has no JSON mapping but is parcelled, as the 27th value.
     */
    private String filePath;

    @Expose
    @SerializedName("created_by")
    private long created_by;

    @Expose
    @SerializedName("updated_by")
    private long updated_by;

    /**
     * Timestamps are kept as raw strings; nothing in this class parses them into dates.
     */
    @Expose
    @SerializedName("created_at")
    private String created_at;

    @Expose
    @SerializedName("updated_at")
    private String updated_at;

    @Expose
    @SerializedName("channelId")
    private long channelId;

    @Expose
    @SerializedName("channelAvatar")
    private String channelAvatar;

    @Expose
    @SerializedName("followStatus")
    private String followStatus;

    @Expose
    @SerializedName("channelName")
    private String channelName;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("userAvatar")
    private String userAvatar;

    @Expose
    @SerializedName("likes_count")
    private long likes_count;

    /**
     * Set from JSON or through the setter only; the parcel does not carry this value, so on a copy
     * rebuilt from a parcel it reads 0.0.
     */
    public double getPercentageWatched() {
        return percentageWatched;
    }

    public void setPercentageWatched(double percentageWatched) {
        this.percentageWatched = percentageWatched;
    }

    @Expose
    @SerializedName("percentageWatched")
    private double percentageWatched;

    @Expose
    @SerializedName("statusLiked")
    private long statusLiked;

    @Expose
    @SerializedName("comments_count")
    private long comments_count;

    @Expose
    @SerializedName("shares_count")
    private long shares_count;

    @Expose
    @SerializedName("reports_count")
    private long reports_count;

    @Expose
    @SerializedName("channelTopColor")
    private String channelTopColor;

    @Expose
    @SerializedName("channelBottomColor")
    private String channelBottomColor;

    @Expose
    @SerializedName("seasonName")
    private String seasonName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @Expose
    @SerializedName("alreadyReported")
    private int alreadyReported;

    /**
     * Bound to the JSON key "comments", not to a key matching the field name; it stays null after
     * the long constructor or when the key is absent from the JSON, while the Parcel constructor
     * always supplies a list.
     */
    @Expose
    @SerializedName("comments")
    private List<EpisodeCommentDto> episodeCommentDto;

    /**
     * Sets only id; every other field keeps its default of 0, 0.0, false or null, except getType,
     * which is "EPISODE".
     */
    public EpisodeDto(long id){
        this.id = id;
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; reading one out of place or
     * with the wrong width, such as readInt where a long was written, shifts every value after it.
     */
    protected EpisodeDto(Parcel in) {
        id = in.readLong();
        seasonId = in.readLong();
        externalVideoId = in.readString();
        episodeTitle = in.readString();
        episodeDescription = in.readString();
        videoThumbnail = in.readString();
        duration = in.readLong();
        isNotifiedToFollower = in.readLong();
        created_by = in.readLong();
        updated_by = in.readLong();
        created_at = in.readString();
        updated_at = in.readString();
        channelId = in.readLong();
        channelAvatar = in.readString();
        followStatus = in.readString();
        channelName = in.readString();
        username = in.readString();
        userAvatar = in.readString();
        likes_count = in.readLong();
        statusLiked = in.readLong();
        comments_count = in.readLong();
        shares_count = in.readLong();
        reports_count = in.readLong();
        channelTopColor = in.readString();
        channelBottomColor = in.readString();
        videoCurrentPos = in.readLong();
        filePath = in.readString();
        seasonName = in.readString();
        // The only int in the stream, matched by writeInt in writeToParcel; a readLong here would
        // also swallow the start of the list that follows.
        alreadyReported = in.readInt();
        // A fresh ArrayList is filled in place, so a restored copy never holds null here and never
        // shares the sender's list object.
        episodeCommentDto = new ArrayList<>();
        // Passing EpisodeCommentDto's class loader lets readList resolve the element class when
        // rebuilding each comment.
        in.readList(episodeCommentDto, EpisodeCommentDto.class.getClassLoader());
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild EpisodeDto objects and
     * arrays from a parcel, so its name and type must stay as they are.
     */
    public static final Creator<EpisodeDto> CREATOR = new Creator<EpisodeDto>() {
        @Override
        public EpisodeDto createFromParcel(Parcel in) {
            return new EpisodeDto(in);
        }

        @Override
        public EpisodeDto[] newArray(int size) {
            // Returns an array of the requested size whose entries are all null.
            return new EpisodeDto[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(long seasonId) {
        this.seasonId = seasonId;
    }

    public String getExternalVideoId() {
        return externalVideoId;
    }

    public void setExternalVideoId(String externalVideoId) {
        this.externalVideoId = externalVideoId;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public void setEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getIsNotifiedToFollower() {
        return isNotifiedToFollower;
    }

    public void setIsNotifiedToFollower(long isNotifiedToFollower) {
        this.isNotifiedToFollower = isNotifiedToFollower;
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

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this object and
     * in the next parcel it writes.
     */
    public List<EpisodeCommentDto> getEpisodeCommentDto() {
        return episodeCommentDto;
    }

    /**
     * Stores the given reference; a null stored here is written by writeList as a -1 length and
     * comes back from the Parcel constructor as an empty list.
     */
    public void setEpisodeCommentDto(List<EpisodeCommentDto> episodeCommentDto) {
        this.episodeCommentDto = episodeCommentDto;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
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

    public long getComments_count() {
        return comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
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
     * Writes thirty values in the order the Parcel constructor reads them, and does not consult
     * the flags argument; a new field needs a write here and a read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeLong(seasonId);
        parcel.writeString(externalVideoId);
        parcel.writeString(episodeTitle);
        parcel.writeString(episodeDescription);
        parcel.writeString(videoThumbnail);
        parcel.writeLong(duration);
        parcel.writeLong(isNotifiedToFollower);
        parcel.writeLong(created_by);
        parcel.writeLong(updated_by);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeLong(channelId);
        parcel.writeString(channelAvatar);
        parcel.writeString(followStatus);
        parcel.writeString(channelName);
        parcel.writeString(username);
        parcel.writeString(userAvatar);
        parcel.writeLong(likes_count);
        parcel.writeLong(statusLiked);
        parcel.writeLong(comments_count);
        parcel.writeLong(shares_count);
        parcel.writeLong(reports_count);
        parcel.writeString(channelTopColor);
        parcel.writeString(channelBottomColor);
        // These two have no JSON mapping but are still carried, so a restored copy keeps whatever
        // was set through their setters.
        parcel.writeLong(videoCurrentPos);
        parcel.writeString(filePath);
        parcel.writeString(seasonName);
        parcel.writeInt(alreadyReported);
        // Written last; writeList records the size, or -1 for null, then each element, which
        // readList in the constructor undoes.
        parcel.writeList(episodeCommentDto);
    }
}
