/*
 * Holds one search-history record, filled by Gson from the JSON keys named in each @SerializedName
 * and passed between Android components as a Parcelable. The public constructor sets only
 * contentType; every other field starts at 0 or null and is filled by Gson or the setters.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel stores values by position, not by name.
 */
package com.belberex.socialnetwork.network.response.search_discovery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchHistoryDto implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Held as a long and written with writeLong, second in the Parcel order right after id.
     */
    @SerializedName("contentType")
    @Expose
    private long contentType;

    @SerializedName("searchKey")
    @Expose
    private String searchKey;

    @SerializedName("searchedUserId")
    @Expose
    private long searchedUserId;

    @SerializedName("searchedUsername")
    @Expose
    private String searchedUsername;

    @SerializedName("searchedUserAvatarFileExternalId")
    @Expose
    private String searchedUserAvatarFileExternalId;

    @SerializedName("channelId")
    @Expose
    private long channelId;

    @SerializedName("channelCoverImage")
    @Expose
    private String channelCoverImage;

    @SerializedName("channelName")
    @Expose
    private String channelName;

    @SerializedName("channelAdminAvatar")
    @Expose
    private String channelAdminAvatar;

    @SerializedName("episodeId")
    @Expose
    private long episodeId;

    @SerializedName("episodeTitle")
    @Expose
    private String episodeTitle;

    @SerializedName("videoThumbnail")
    @Expose
    private String videoThumbnail;

    @SerializedName("postId")
    @Expose
    private long postId;

    @SerializedName("fileExternalId")
    @Expose
    private String fileExternalId;

    @SerializedName("coverImage")
    @Expose
    private String coverImage;

    @SerializedName("postGromUsername")
    @Expose
    private String postGromUsername;

    @SerializedName("postGromAvatarFileExternalId")
    @Expose
    private String postGromAvatarFileExternalId;

    /**
     * Stores the given content type and nothing else; for example, new SearchHistoryDto(2) leaves
     * id at 0 and searchKey null.
     */
    public SearchHistoryDto(long contentType) {
        this.contentType = contentType;
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them: id as
     * an int, then the rest in field declaration order. Adding, removing or reordering a field in
     * one method without the other shifts every later read to the wrong slot, giving wrong values
     * or an exception.
     */
    protected SearchHistoryDto(Parcel in) {
        id = in.readInt();
        contentType = in.readLong();
        searchKey = in.readString();
        searchedUserId = in.readLong();
        searchedUsername = in.readString();
        searchedUserAvatarFileExternalId = in.readString();
        channelId = in.readLong();
        channelCoverImage = in.readString();
        channelName = in.readString();
        channelAdminAvatar = in.readString();
        episodeId = in.readLong();
        episodeTitle = in.readString();
        videoThumbnail = in.readString();
        postId = in.readLong();
        fileExternalId = in.readString();
        coverImage = in.readString();
        postGromUsername = in.readString();
        postGromAvatarFileExternalId = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel; createFromParcel hands off to the protected constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Creator<SearchHistoryDto> CREATOR = new Creator<SearchHistoryDto>() {
        @Override
        public SearchHistoryDto createFromParcel(Parcel in) {
            return new SearchHistoryDto(in);
        }

        @Override
        public SearchHistoryDto[] newArray(int size) {
            return new SearchHistoryDto[size];
        }
    };

    /**
     * 0 means no field holds a file descriptor, the only content this bitmask flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eighteen fields in declaration order and ignores flags; writeString accepts null,
     * and the Parcel constructor reads that back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is the only int written; the matching readInt is the first read in the Parcel
        // constructor.
        dest.writeInt(id);
        dest.writeLong(contentType);
        dest.writeString(searchKey);
        dest.writeLong(searchedUserId);
        dest.writeString(searchedUsername);
        dest.writeString(searchedUserAvatarFileExternalId);
        dest.writeLong(channelId);
        dest.writeString(channelCoverImage);
        dest.writeString(channelName);
        dest.writeString(channelAdminAvatar);
        // Each long written here must meet a readLong in the same position; episodeId, for
        // example, is the eleventh value on both sides.
        dest.writeLong(episodeId);
        dest.writeString(episodeTitle);
        dest.writeString(videoThumbnail);
        dest.writeLong(postId);
        dest.writeString(fileExternalId);
        dest.writeString(coverImage);
        dest.writeString(postGromUsername);
        dest.writeString(postGromAvatarFileExternalId);
    }

    /**
     * id is an int while the other ids here are long, and it is parcelled with writeInt
     * accordingly.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getContentType() {
        return contentType;
    }

    public void setContentType(long contentType) {
        this.contentType = contentType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getSearchedUserId() {
        return searchedUserId;
    }

    public void setSearchedUserId(long searchedUserId) {
        this.searchedUserId = searchedUserId;
    }

    public String getSearchedUsername() {
        return searchedUsername;
    }

    public void setSearchedUsername(String searchedUsername) {
        this.searchedUsername = searchedUsername;
    }

    public String getSearchedUserAvatarFileExternalId() {
        return searchedUserAvatarFileExternalId;
    }

    public void setSearchedUserAvatarFileExternalId(String searchedUserAvatarFileExternalId) {
        this.searchedUserAvatarFileExternalId = searchedUserAvatarFileExternalId;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getChannelCoverImage() {
        return channelCoverImage;
    }

    public void setChannelCoverImage(String channelCoverImage) {
        this.channelCoverImage = channelCoverImage;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelAdminAvatar() {
        return channelAdminAvatar;
    }

    public void setChannelAdminAvatar(String channelAdminAvatar) {
        this.channelAdminAvatar = channelAdminAvatar;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getFileExternalId() {
        return fileExternalId;
    }

    public void setFileExternalId(String fileExternalId) {
        this.fileExternalId = fileExternalId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPostGromUsername() {
        return postGromUsername;
    }

    public void setPostGromUsername(String postGromUsername) {
        this.postGromUsername = postGromUsername;
    }

    public String getPostGromAvatarFileExternalId() {
        return postGromAvatarFileExternalId;
    }

    public void setPostGromAvatarFileExternalId(String postGromAvatarFileExternalId) {
        this.postGromAvatarFileExternalId = postGromAvatarFileExternalId;
    }
}
