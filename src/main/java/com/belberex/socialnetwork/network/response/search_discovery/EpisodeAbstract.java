/*
 * Describes one video episode as a search and discovery entry. Gson fills the annotated fields
 * from JSON, while player state (current position, whether an ad played, a file path) is kept
 * locally beside them. The static parse builds a partial copy from an EpisodeDto, and getType
 * reports the entry kind through a superclass constant. All accessors are plain pass-throughs with
 * no validation.
 */
package com.belberex.socialnetwork.network.response.search_discovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeCommentDto;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeDto;

import java.util.List;

public class EpisodeAbstract extends SearchAndDiscoveryAbstract {
    /**
     * A public String field that shares its name with the getType() method below; it has no Gson
     * annotation and is separate from the int that method returns.
     */
    public String getType = "EPISODE";
    /**
     * Primitive long, so a missing "id" key leaves 0; the same holds for the other long and int
     * fields here.
     */
    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("seasonId")
    @Expose
    private long seasonId;
    /**
     * Kept as a String, apart from the numeric id and seasonId.
     */
    @SerializedName("externalVideoId")
    @Expose
    private String externalVideoId;
    @SerializedName("episodeTitle")
    @Expose
    private String episodeTitle;
    @SerializedName("episodeDescription")
    @Expose
    private String episodeDescription;
    @SerializedName("videoThumbnail")
    @Expose
    private String videoThumbnail;
    /**
     * Stored as a long; this class does not fix or convert its unit.
     */
    @SerializedName("duration")
    @Expose
    private long duration;
    /**
     * Named like a flag but stored as a long, so callers compare numbers rather than booleans.
     */
    @SerializedName("isNotifiedToFollower")
    @Expose
    private long isNotifiedToFollower;
    /**
     * The creator and updater are numeric, while created_at and updated_at below are kept as raw
     * strings with no date parsing here.
     */
    @SerializedName("created_by")
    @Expose
    private long created_by;
    @SerializedName("updated_by")
    @Expose
    private long updated_by;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("channelId")
    @Expose
    private long channelId;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("channelAvatar")
    @Expose
    private String channelAvatar;
    /**
     * The follow state arrives as a String, not a boolean, and is passed through unchanged.
     */
    @SerializedName("followStatus")
    @Expose
    private String followStatus;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    /**
     * The JSON key "comments" maps to this list; it stays null when the key is absent.
     */
    @SerializedName("comments")
    @Expose
    private List<EpisodeCommentDto> episodeCommentDto;
    /**
     * The counts and statusLiked are independent fields, and nothing in this class keeps them
     * consistent, so a caller toggling a like must update both likes_count and statusLiked itself.
     */
    @SerializedName("likes_count")
    @Expose
    private long likes_count;
    @SerializedName("statusLiked")
    @Expose
    private long statusLiked;
    @SerializedName("comments_count")
    @Expose
    private long comments_count;
    @SerializedName("shares_count")
    @Expose
    private long shares_count;
    @SerializedName("reports_count")
    @Expose
    private long reports_count;
    /**
     * Colours are kept as the raw strings from JSON; nothing here parses or checks them.
     */
    @SerializedName("channelTopColor")
    @Expose
    private String channelTopColor;
    @SerializedName("channelBottomColor")
    @Expose
    private String channelBottomColor;

    /**
     * Stored as an int, not a boolean, and read back unchanged through getAlreadyReported.
     */
    @SerializedName("alreadyReported")
    @Expose
    private int alreadyReported;

    @SerializedName("seasonName")
    @Expose
    private String seasonName;



    /**
     * Not clamped to any range here; setPercentageWatched stores whatever it is given.
     */
    @SerializedName("percentageWatched")
    @Expose
    private double percentageWatched;



    /**
     * These three fields carry no Gson annotation, and parse never sets them, so they hold 0,
     * false or null until a setter runs.
     */
    private long videoCurrentPos;
    private boolean isAdPlayed;
    private String filePath;

    public boolean isAdPlayed() {
        return isAdPlayed;
    }

    public void setAdPlayed(boolean adPlayed) {
        isAdPlayed = adPlayed;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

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

    public double getPercentageWatched() {
        return percentageWatched;
    }

    /**
     * Stores the value as given, with no bounds check, so values outside 0 to 100 pass through.
     */
    public void setPercentageWatched(double percentageWatched) {
        this.percentageWatched = percentageWatched;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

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

    public List<EpisodeCommentDto> getEpisodeCommentDto() {
        return episodeCommentDto;
    }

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
    public int getAlreadyReported(){
        return  alreadyReported;
    }
    public void setAlreadyReported(int alreadyReported){
        this.alreadyReported=alreadyReported;
    }

    /**
     * Copies only id, thumbnail, channel avatar, channel id, channel name and title from the
     * EpisodeDto. Every other field keeps its default of 0, null or false, so counts, flags,
     * comments and colours on the result do not reflect the source. A null episode throws
     * NullPointerException at the first getter.
     */
    public static EpisodeAbstract parse(EpisodeDto episode){
        EpisodeAbstract episodeAbstract = new EpisodeAbstract();
        episodeAbstract.setId(episode.getId());
        episodeAbstract.setVideoThumbnail(episode.getVideoThumbnail());
        episodeAbstract.setChannelAvatar(episode.getChannelAvatar());
        episodeAbstract.setChannelId(episode.getChannelId());
        episodeAbstract.setChannelName(episode.getChannelName());
        episodeAbstract.setEpisodeTitle(episode.getEpisodeTitle());
        return episodeAbstract;
    }

    /**
     * Returns the EPISODE_TYPE constant inherited from SearchAndDiscoveryAbstract, not the String
     * field named getType above.
     */
    @Override
    public int getType() {
        return EPISODE_TYPE;
    }
}
