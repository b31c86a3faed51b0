/*
 * Holds one post, decoded by Gson from a server response, and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same
 * fields, with the same types, in the same order. Enums travel as their ordinal, or as -1 for
 * null. parse and parseSearch build a fresh instance from a UserPost or a PostAbstract by calling
 * the setters one field at a time. A few fields have no @Expose and are left out of the Parcel, so
 * they exist only in the instance that set them.
 */
package com.belberex.socialnetwork.network.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.search_discovery.PostAbstract;
import com.belberex.socialnetwork.network.response.story.PublishStatus;

public class PostDto implements Parcelable {

    public static String HTML_TYPE = "html";
    /**
     * Plain string that sits beside the enum fileType. It has no Gson annotation and is not
     * parcelled, so it gets a value only through setFiletype, for example from parse or
     * parseSearch.
     */
    private String filetype;
    /**
     * Int that sits beside the enum publishStatus. Like filetype, it is not written to the Parcel,
     * so a copy rebuilt from a Parcel holds 0.
     */
    private int publishstatus;
    /**
     * 0/1 flag read by isViewed(). It is not parcelled, so a copy rebuilt from a Parcel always
     * reads as not viewed.
     */
    private int isViewed = 0;
    /**
     * Defaults to 0 and is not parcelled, so a copy rebuilt from a Parcel holds 0.
     */
    private long watchedDuration = 0;
    /**
     * Gson decodes this field, but writeToParcel does not write it, so it resets to 0 across a
     * Parcel.
     */
    @Expose
    @SerializedName("alreadyBlocked")
    private int alreadyBlocked;
    /**
     * Starts at 1. Gson builds the object through the no-argument constructor and sets only the
     * keys present, so a response without "isActive" keeps the 1. A Parcel overwrites it with the
     * value that was written.
     */
    @Expose
    @SerializedName("isActive")
    private int isActive = 1;

    /**
     * Public field with no Gson annotation that is not parcelled. It stays "POST" unless it is
     * assigned directly.
     */
    public String getType = "POST";

    public PostDto() {
    }
    /**
     * Sets only postId. Every other field keeps its default: isActive 1, getType "POST", numbers 0
     * and references null.
     */
    public PostDto(long postId) {
        this.postId = postId;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Inserting, removing or
     * moving one field on either side shifts every later read and corrupts the values.
     */
    protected PostDto(Parcel in) {
        // postId was written as a long, so it must be read as a long. An int read here would
        // misalign every field after it.
        postId = in.readLong();
        storyId = in.readLong();
        name = in.readString();
        description = in.readString();
        fileExternalId = in.readString();
        htmlDataId = in.readInt();
        resultedHtml = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        likes_count = in.readInt();
        shares_count = in.readInt();
        comments_count = in.readInt();
        reports_count = in.readInt();
        statusLiked = in.readInt();
        userId = in.readLong();
        userName = in.readString();
        avatarFileExternalId = in.readString();
        coverImage = in.readString();
        enableComments = in.readInt();
        // Replaces the default of 1 with whatever value was parcelled.
        isActive = in.readInt();
        friendStatus = in.readString();
        isLocked = in.readInt();
        duration = in.readLong();
        aws_url = in.readString();
        vidid = in.readString();
        hasBlocked = in.readInt();
        // -1 stands for null. Any other value indexes values(), so 2 gives FileType.image and 0
        // gives FileType.html.
        int tmpFileType = in.readInt();
        fileType = tmpFileType == -1 ? null : FileType.values()[tmpFileType];
        int tmpPublishStatus = in.readInt();
        // Same scheme as fileType. The ordinal depends on the order in which PublishStatus
        // declares its constants.
        publishStatus = tmpPublishStatus == -1 ? null : PublishStatus.values()[tmpPublishStatus];
        int tmpPostType = in.readInt();
        // PostType ordinals start at 0 while its JSON codes start at "1". A parcelled 0 therefore
        // means user, not the JSON code "0".
        postType = tmpPostType == -1 ? null : PostType.values()[tmpPostType];
        int tmpPostStatus = in.readInt();
        // Uses the same -1-for-null rule as the three enums above.
        postStatus = tmpPostStatus == -1 ? null : PostStatus.values()[tmpPostStatus];
        alreadyReported = in.readInt();
        fromGallery = in.readInt();
        channelAvatar = in.readString();
        episodeId = in.readInt();
        channelId = in.readInt();
        channelFollowingStatus = in.readString();
        coverGif = in.readString();
        startSecondForGif = in.readInt();
    }

    public String getChannelFollowingStatus() {
        return channelFollowingStatus;
    }

    public void setChannelFollowingStatus(String channelFollowingStatus) {
        this.channelFollowingStatus = channelFollowingStatus;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getStartSecondForGif() {
        return startSecondForGif;
    }

    public void setStartSecondForGif(int startSecondForGif) {
        this.startSecondForGif = startSecondForGif;
    }

    public int getFromGallery() {
        return fromGallery;
    }

    public void setFromGallery(int fromGallery) {
        this.fromGallery = fromGallery;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public int getPublishstatus() {
        return publishstatus;
    }

    public void setPublishstatus(int publishstatus) {
        this.publishstatus = publishstatus;
    }

    public int getAlreadyBlocked() {
        return alreadyBlocked;
    }

    public void setAlreadyBlocked(int alreadyBlocked) {
        this.alreadyBlocked = alreadyBlocked;
    }

    /**
     * Android uses this creator to rebuild a PostDto from a Parcel. It passes the Parcel straight
     * to the protected constructor.
     */
    public static final Creator<PostDto> CREATOR = new Creator<PostDto>() {
        @Override
        public PostDto createFromParcel(Parcel in) {
            return new PostDto(in);
        }

        @Override
        public PostDto[] newArray(int size) {
            return new PostDto[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor or any other special object that
     * Parcelable would have to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads against. filetype,
     * publishstatus, isViewed, watchedDuration, alreadyBlocked and getType are not written, so
     * they fall back to their defaults on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(postId);
        dest.writeLong(storyId);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(fileExternalId);
        dest.writeInt(htmlDataId);
        dest.writeString(resultedHtml);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeInt(likes_count);
        dest.writeInt(shares_count);
        dest.writeInt(comments_count);
        dest.writeInt(reports_count);
        dest.writeInt(statusLiked);
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(avatarFileExternalId);
        dest.writeString(coverImage);
        dest.writeInt(enableComments);
        dest.writeInt(isActive);
        dest.writeString(friendStatus);
        dest.writeInt(isLocked);
        dest.writeLong(duration);
        dest.writeString(aws_url);
        dest.writeString(vidid);
        dest.writeInt(hasBlocked);
        // A null enum is written as -1, so the reading side restores null instead of looking up
        // values()[-1].
        dest.writeInt(fileType == null ? -1 : fileType.ordinal());
        dest.writeInt(publishStatus == null ? -1 : publishStatus.ordinal());
        dest.writeInt(postType == null ? -1 : postType.ordinal());
        dest.writeInt(postStatus == null ? -1 : postStatus.ordinal());
        dest.writeInt(alreadyReported);
        dest.writeInt(fromGallery);
        dest.writeString(channelAvatar);
        dest.writeInt(episodeId);
        dest.writeInt(channelId);
        dest.writeString(channelFollowingStatus);
        dest.writeString(coverGif);
        dest.writeInt(startSecondForGif);
    }


    /**
     * The JSON key "id" fills postId.
     */
    @Expose
    @SerializedName("id")
    private long postId;

    @Expose
    @SerializedName("storyId")
    private long storyId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("fileExternalId")
    private String fileExternalId;

    @Expose
    @SerializedName("htmlDataId")
    private int htmlDataId;

    @Expose
    @SerializedName("resultedHtml")
    private String resultedHtml;

    @Expose
    @SerializedName("created_at")
    private String created_at;

    @Expose
    @SerializedName("updated_at")
    private String updated_at;

    @Expose
    @SerializedName("likes_count")
    private int likes_count;

    @Expose
    @SerializedName("shares_count")
    private int shares_count;

    @Expose
    @SerializedName("comments_count")
    private int comments_count;

    @Expose
    @SerializedName("reports_count")
    private int reports_count;

    @Expose
    @SerializedName("statusLiked")
    private int statusLiked;

    @Expose
    @SerializedName("userId")
    private long userId;

    /**
     * The JSON key is all lower case, "username", while the Java field is userName.
     */
    @Expose
    @SerializedName("username")
    private String userName;

    @Expose
    @SerializedName("avatarFileExternalId")
    private String avatarFileExternalId;

    @Expose
    @SerializedName("coverImage")
    private String coverImage;

    @Expose
    @SerializedName("enableComments")
    private int enableComments;

    @Expose
    @SerializedName("friendStatus")
    private String friendStatus;

    @Expose
    @SerializedName("isLocked")
    private int isLocked;

    @Expose
    @SerializedName("duration")
    private long duration;

    @Expose
    @SerializedName("aws_url")
    private String aws_url;

    @Expose
    @SerializedName("vidid")
    private String vidid;

    @Expose
    @SerializedName("hasBlocked")
    private int hasBlocked;

    /**
     * Gson decodes this field from the string codes declared on FileType. A code that matches no
     * constant leaves the field null, which the Parcel then writes as -1.
     */
    @Expose
    @SerializedName("fileType")
    private FileType fileType;

    @Expose
    @SerializedName("publishStatus")
    private PublishStatus publishStatus;

    @Expose
    @SerializedName("postType")
    private PostType postType;

    /**
     * The JSON key "status" fills postStatus, so this field must not be confused with
     * publishStatus.
     */
    @Expose
    @SerializedName("status")
    private PostStatus postStatus;

    @Expose
    @SerializedName("alreadyReported")
    private int alreadyReported;

    @Expose
    @SerializedName("fromGallery")
    private int fromGallery;

    @Expose
    @SerializedName("channelAvatar")
    private String channelAvatar;

    @Expose
    @SerializedName("episodeId")
    private int episodeId;

    @Expose
    @SerializedName("channelId")
    private int channelId;

    @Expose
    @SerializedName("channelFollowingStatus")
    private String channelFollowingStatus;

    @Expose
    @SerializedName("coverGif")
    private String coverGif;

    @Expose
    @SerializedName("startSecondForGif")
    private int startSecondForGif;

    public long getPostId() {
        return postId;
    }

    /**
     * Has the same effect as setPostId. Both setters write postId.
     */
    public void setPost(long postId) {
        this.postId = postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    /**
     * Turns a null name into "", so callers never get null from this getter. The other String
     * getters return null as it is.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFileExternalId() {
        return fileExternalId;
    }

    public void setFileExternalId(String fileExternalId) {
        this.fileExternalId = fileExternalId;
    }

    public int getHtmlDataId() {
        return htmlDataId;
    }

    public void setHtmlDataId(int htmlDataId) {
        this.htmlDataId = htmlDataId;
    }

    public String getResultedHtml() {
        return resultedHtml;
    }

    public void setResultedHtml(String resultedHtml) {
        this.resultedHtml = resultedHtml;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public PublishStatus getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(PublishStatus publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getCoverGif() {
        return coverGif;
    }

    public void setCoverGif(String coverGif) {
        this.coverGif = coverGif;
    }

    public PostType getPostType() {
        return postType;
    }

    public void setPostType(PostType postType) {
        this.postType = postType;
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

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getShares_count() {
        return shares_count;
    }

    public void setShares_count(int shares_count) {
        this.shares_count = shares_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getReports_count() {
        return reports_count;
    }

    public void setReports_count(int reports_count) {
        this.reports_count = reports_count;
    }

    public int getStatusLiked() {
        return statusLiked;
    }

    public void setStatusLiked(int statusLiked) {
        this.statusLiked = statusLiked;
    }

    public int getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(int isViewed) {
        this.isViewed = isViewed;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatarFileExternalId() {
        return avatarFileExternalId;
    }

    public void setAvatarFileExternalId(String avatarFileExternalId) {
        this.avatarFileExternalId = avatarFileExternalId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getEnableComments() {
        return enableComments;
    }

    public void setEnableComments(int enableComments) {
        this.enableComments = enableComments;
    }

    public PostStatus getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(PostStatus postStatus) {
        this.postStatus = postStatus;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAws_url() {
        return aws_url;
    }

    public void setAws_url(String aws_url) {
        this.aws_url = aws_url;
    }

    /**
     * Changes only the local count by going through the getter and setter. No bound is checked, so
     * the count can pass its limits.
     */
    public void incremetLike() {
        setLikes_count(this.getLikes_count() + 1);
    }

    public void incrementCommentCount() {
        setComments_count(this.getComments_count() + 1);
    }

    /**
     * Has no floor, so a count of 0 becomes -1.
     */
    public void decremetLike() {
        setLikes_count(this.getLikes_count() - 1);
    }

    public void incremetReport() {
        setReports_count(this.getReports_count() + 1);
    }

    public void incremetShares() {
        setShares_count(this.getShares_count() + 1);
    }

    /**
     * Only the value 1 counts as liked. 0, 2 or any other number reads as false.
     */
    public boolean isStatusLiked() {
        return statusLiked == 1;
    }

    /**
     * This boolean overload stores 1 or 0, while setStatusLiked(int) stores any number it is
     * given.
     */
    public void setStatusLiked(boolean statusLiked) {
        this.statusLiked = statusLiked ? 1 : 0;
    }


    /**
     * A method and a field share this name. The method reads the int and returns true only when it
     * is 1.
     */
    public boolean isViewed() {
        return isViewed == 1;
    }

    /**
     * Stores 1 for true and 0 for false. setIsViewed(int) writes the same field with no such
     * limit.
     */
    public void setViewed(boolean viewed) {
        this.isViewed = viewed ? 1 : 0;
    }

    public String getVidid() {
        return vidid;
    }

    public void setVidid(String vidid) {
        this.vidid = vidid;
    }

    public int getHasBlocked() {
        return hasBlocked;
    }

    public void setHasBlocked(int hasBlocked) {
        this.hasBlocked = hasBlocked;
    }

    public int getAlreadyReported() {
        return alreadyReported;
    }

    public void setAlreadyReported(int alreadyReported) {
        this.alreadyReported = alreadyReported;
    }

    public long getWatchedDuration() {
        return watchedDuration;
    }

    public void setWatchedDuration(long watchedDuration) {
        this.watchedDuration = watchedDuration;
    }

    /**
     * Copies a UserPost field by field into a fresh PostDto. Fields that are not copied keep their
     * defaults: coverGif stays null, startSecondForGif stays 0 and getType stays "POST". A null
     * name is stored as it is, and getName reports it as "".
     */
    public static PostDto parse(UserPost post) {
        PostDto postDto = new PostDto();
        postDto.setPostId(post.getPostId());
        postDto.setStoryId(post.getStoryId());
        postDto.setName(post.getName());
        postDto.setDescription(post.getDescription());
        postDto.setFileExternalId(post.getFileExternalId());
        postDto.setHtmlDataId(post.getHtmlDataId());
        postDto.setResultedHtml(post.getResultedHtml());
        postDto.setFileType(post.getFileType());
        postDto.setFiletype(post.getFiletype());
        postDto.setPublishstatus(post.getPublishstatus());
        postDto.setIsViewed(post.getIsViewed());
        postDto.setWatchedDuration(post.getWatchedDuration());
        postDto.setPublishStatus(post.getPublishStatus());
        postDto.setPostType(post.getPostType());
        postDto.setCreated_at(post.getCreated_at());
        postDto.setUpdated_at(post.getUpdated_at());
        postDto.setLikes_count(post.getLikes_count());
        postDto.setShares_count(post.getShares_count());
        postDto.setComments_count(post.getComments_count());
        postDto.setReports_count(post.getReports_count());
        // The overload that runs, int or boolean, depends on the declared return type of
        // post.getStatusLiked().
        postDto.setStatusLiked(post.getStatusLiked());
        postDto.setUserId(post.getUserId());
        postDto.setUserName(post.getUserName());
        postDto.setAvatarFileExternalId(post.getAvatarFileExternalId());
        postDto.setCoverImage(post.getCoverImage());
        postDto.setEnableComments(post.getEnableComments());
        postDto.setPostStatus(post.getPostStatus());
        postDto.setIsActive(post.getIsActive());
        postDto.setFriendStatus(post.getFriendStatus());
        postDto.setIsLocked(post.getIsLocked());
        postDto.setDuration(post.getDuration());
        postDto.setAws_url(post.getAws_url());
        postDto.setVidid(post.getVidid());
        postDto.setHasBlocked(post.getHasBlocked());
        postDto.setAlreadyReported(post.getAlreadyReported());
        // alreadyBlocked is copied here, but the Parcel does not carry it, so it survives only on
        // this instance.
        postDto.setAlreadyBlocked(post.getAlreadyBlocked());
        postDto.setFromGallery(post.getFromGallery());
        postDto.setChannelAvatar(post.getChannelAvatar());
        postDto.setEpisodeId(post.getEpisodeId());
        postDto.setChannelId(post.getChannelId());
        postDto.setChannelFollowingStatus(post.getChannelFollowingStatus());
        return postDto;
    }

    /**
     * Copies the same list of fields as parse, reading from a PostAbstract instead of a UserPost.
     * A field added to one of the two methods also needs adding to the other to keep their results
     * matching.
     */
    public static PostDto parseSearch(PostAbstract post) {
        PostDto postDto = new PostDto();
        postDto.setPostId(post.getPostId());
        postDto.setStoryId(post.getStoryId());
        postDto.setName(post.getName());
        postDto.setDescription(post.getDescription());
        postDto.setFileExternalId(post.getFileExternalId());
        postDto.setHtmlDataId(post.getHtmlDataId());
        postDto.setResultedHtml(post.getResultedHtml());
        postDto.setFileType(post.getFileType());
        postDto.setFiletype(post.getFiletype());
        postDto.setPublishstatus(post.getPublishstatus());
        postDto.setIsViewed(post.getIsViewed());
        postDto.setWatchedDuration(post.getWatchedDuration());
        postDto.setPublishStatus(post.getPublishStatus());
        postDto.setPostType(post.getPostType());
        postDto.setCreated_at(post.getCreated_at());
        postDto.setUpdated_at(post.getUpdated_at());
        postDto.setLikes_count(post.getLikes_count());
        postDto.setShares_count(post.getShares_count());
        postDto.setComments_count(post.getComments_count());
        postDto.setReports_count(post.getReports_count());
        postDto.setStatusLiked(post.getStatusLiked());
        postDto.setUserId(post.getUserId());
        postDto.setUserName(post.getUserName());
        postDto.setAvatarFileExternalId(post.getAvatarFileExternalId());
        postDto.setCoverImage(post.getCoverImage());
        postDto.setEnableComments(post.getEnableComments());
        postDto.setPostStatus(post.getPostStatus());
        postDto.setIsActive(post.getIsActive());
        postDto.setFriendStatus(post.getFriendStatus());
        postDto.setIsLocked(post.getIsLocked());
        postDto.setDuration(post.getDuration());
        postDto.setAws_url(post.getAws_url());
        postDto.setVidid(post.getVidid());
        postDto.setHasBlocked(post.getHasBlocked());
        postDto.setAlreadyReported(post.getAlreadyReported());
        postDto.setAlreadyBlocked(post.getAlreadyBlocked());
        postDto.setFromGallery(post.getFromGallery());
        postDto.setChannelAvatar(post.getChannelAvatar());
        postDto.setEpisodeId(post.getEpisodeId());
        postDto.setChannelId(post.getChannelId());
        postDto.setChannelFollowingStatus(post.getChannelFollowingStatus());
        return postDto;
    }
}
