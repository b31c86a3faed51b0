/*
 * Holds the data of one post as a search-and-discovery item, filled either by Gson from the JSON
 * keys named in each @SerializedName or by parse, which copies the matching values out of a
 * PostDto. As the post kind of SearchAndDiscoveryAbstract it answers getType with POST_TYPE,
 * whatever its own postType holds. Liked and viewed states are int flags with boolean views beside
 * them, and small helpers move the like, comment, report and share counts in place. Four fields
 * carry no Gson annotations; parse and their setters fill them.
 */
package com.belberex.socialnetwork.network.response.search_discovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.post.FileType;
import com.belberex.socialnetwork.network.response.post.PostDto;
import com.belberex.socialnetwork.network.response.post.PostStatus;
import com.belberex.socialnetwork.network.response.post.PostType;
import com.belberex.socialnetwork.network.response.story.PublishStatus;

/**
 * Subclass of SearchAndDiscoveryAbstract, so it can be held through that base type and told apart
 * from other kinds by getType.
 */
public class PostAbstract extends SearchAndDiscoveryAbstract {

    /**
     * parse never sets this, so a parsed instance keeps 0 here; only Gson or setId give it a
     * value.
     */
    @SerializedName("id")
    @Expose
    private long id;

    /**
     * Assigned by both setPostId and setPost, which have the same effect.
     */
    @SerializedName("postId")
    @Expose
    private long postId;

    @SerializedName("storyId")
    @Expose
    private long storyId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("fileExternalId")
    @Expose
    private String fileExternalId;

    @SerializedName("htmlDataId")
    @Expose
    private int htmlDataId;

    @SerializedName("resultedHtml")
    @Expose
    private String resultedHtml;

    /**
     * Enum counterpart of the String filetype field; parse copies each one on its own, and nothing
     * in this class keeps the two in step.
     */
    @SerializedName("fileType")
    @Expose
    private FileType fileType;

    /**
     * Enum counterpart of the int publishstatus field; as with fileType, the two are copied
     * separately and never reconciled here.
     */
    @SerializedName("publishStatus")
    @Expose
    private PublishStatus publishStatus;

    @SerializedName("postType")
    @Expose
    private PostType postType;

    /**
     * Kept as the raw text received, like updated_at; nothing here parses or checks its format.
     */
    @SerializedName("created_at")
    @Expose
    private String created_at;

    @SerializedName("updated_at")
    @Expose
    private String updated_at;

    /**
     * Moved in place by incremetLike and decremetLike; the other three counts each have their own
     * increment helper below.
     */
    @SerializedName("likes_count")
    @Expose
    private int likes_count;

    @SerializedName("shares_count")
    @Expose
    private int shares_count;

    @SerializedName("comments_count")
    @Expose
    private int comments_count;

    @SerializedName("reports_count")
    @Expose
    private int reports_count;

    /**
     * The JSON key is "username" in lower case while the field is userName; the getter and setter
     * use the field's spelling.
     */
    @SerializedName("username")
    @Expose
    private String userName;

    @SerializedName("userId")
    @Expose
    private long userId;

    @SerializedName("coverImage")
    @Expose
    private String coverImage;

    @SerializedName("avatarFileExternalId")
    @Expose
    private String avatarFileExternalId;

    /**
     * Flag read as liked only when it equals 1; both setStatusLiked overloads write it.
     */
    @SerializedName("statusLiked")
    @Expose
    private int statusLiked;

    private String filetype;

    /**
     * Same handling as filetype: no Gson annotations, filled by parse or setPublishstatus.
     */
    private int publishstatus;

    /**
     * Starts at 0, which isViewed() reads as not viewed; it has no Gson annotations, so its value
     * comes from parse or the setters.
     */
    private int isViewed = 0;

    @SerializedName("enableComments")
    @Expose
    private int enableComments;

    @SerializedName("status")
    @Expose
    private PostStatus postStatus;

    /**
     * Starts at 1, so an instance made with new reads as active until something sets it; parse
     * overwrites it with the PostDto value.
     */
    @SerializedName("isActive")
    @Expose
    private int isActive = 1;

    @SerializedName("friendStatus")
    @Expose
    private String friendStatus;

    @SerializedName("isLocked")
    @Expose
    private int isLocked;

    @SerializedName("duration")
    @Expose
    private long duration;

    @SerializedName("aws_url")
    @Expose
    private String aws_url;

    @SerializedName("vidid")
    @Expose
    private String vidid;

    @SerializedName("hasBlocked")
    @Expose
    private int hasBlocked;

    @SerializedName("alreadyReported")
    @Expose
    private int alreadyReported;

    @SerializedName("alreadyBlocked")
    @Expose
    private int alreadyBlocked;

    @SerializedName("fromGallery")
    @Expose
    private int fromGallery;

    @SerializedName("episodeId")
    @Expose
    private int episodeId;

    @SerializedName("channelId")
    @Expose
    private int channelId;

    @SerializedName("channelAvatar")
    @Expose
    private String channelAvatar;

    @SerializedName("channelFollowingStatus")
    @Expose
    private String channelFollowingStatus;

    /**
     * Starts at 0 and has no Gson annotations; parse copies it from PostDto.
     */
    private long watchedDuration = 0;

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
     * Text constant "html" shared by every user of the class; being public, static and not final,
     * any assignment to it changes the value everywhere.
     */
    public static String HTML_TYPE="html";
    /**
     * Builds a fresh instance and copies each value from postDto through the plain setters, so the
     * order of the calls has no effect on the result. id is not among the copied values and stays
     * 0, while both the enum and the raw forms of file type and publish status are copied. A null
     * postDto throws NullPointerException at the first getter call.
     */
    public static PostAbstract parse(PostDto postDto) {
        PostAbstract postAbstract = new PostAbstract();
        postAbstract.setPostId(postDto.getPostId());
        postAbstract.setStoryId(postDto.getStoryId());
        postAbstract.setName(postDto.getName());
        postAbstract.setDescription(postDto.getDescription());
        postAbstract.setFileExternalId(postDto.getFileExternalId());
        postAbstract.setHtmlDataId(postDto.getHtmlDataId());
        postAbstract.setResultedHtml(postDto.getResultedHtml());
        postAbstract.setFileType(postDto.getFileType());
        postAbstract.setFiletype(postDto.getFiletype());
        postAbstract.setPublishstatus(postDto.getPublishstatus());
        // isViewed and watchedDuration have no Gson annotations, so copying them here is how a
        // parsed instance gets their values.
        postAbstract.setIsViewed(postDto.getIsViewed());
        postAbstract.setWatchedDuration(postDto.getWatchedDuration());
        postAbstract.setPublishStatus(postDto.getPublishStatus());
        postAbstract.setPostType(postDto.getPostType());
        postAbstract.setCreated_at(postDto.getCreated_at());
        postAbstract.setUpdated_at(postDto.getUpdated_at());
        postAbstract.setLikes_count(postDto.getLikes_count());
        postAbstract.setShares_count(postDto.getShares_count());
        postAbstract.setComments_count(postDto.getComments_count());
        postAbstract.setReports_count(postDto.getReports_count());
        postAbstract.setStatusLiked(postDto.getStatusLiked());
        postAbstract.setUserId(postDto.getUserId());
        postAbstract.setUserName(postDto.getUserName());
        postAbstract.setAvatarFileExternalId(postDto.getAvatarFileExternalId());
        postAbstract.setCoverImage(postDto.getCoverImage());
        postAbstract.setEnableComments(postDto.getEnableComments());
        postAbstract.setPostStatus(postDto.getPostStatus());
        postAbstract.setIsActive(postDto.getIsActive());
        postAbstract.setFriendStatus(postDto.getFriendStatus());
        postAbstract.setIsLocked(postDto.getIsLocked());
        postAbstract.setDuration(postDto.getDuration());
        postAbstract.setAws_url(postDto.getAws_url());
        postAbstract.setVidid(postDto.getVidid());
        postAbstract.setHasBlocked(postDto.getHasBlocked());
        postAbstract.setAlreadyReported(postDto.getAlreadyReported());
        postAbstract.setAlreadyBlocked(postDto.getAlreadyBlocked());
        postAbstract.setFromGallery(postDto.getFromGallery());
        postAbstract.setChannelAvatar(postDto.getChannelAvatar());
        postAbstract.setEpisodeId(postDto.getEpisodeId());
        postAbstract.setChannelId(postDto.getChannelId());
        postAbstract.setChannelFollowingStatus(postDto.getChannelFollowingStatus());
        return postAbstract;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPostId() {
        return postId;
    }

    /**
     * Assigns postId exactly as setPostId does.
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
     * Returns an empty string in place of null, unlike the other String getters here, so callers
     * may use the result without a null check; the field itself still holds null.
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
     * Reads the count through the getter and writes it back one higher; at Integer.MAX_VALUE the
     * int wraps to Integer.MIN_VALUE.
     */
    public void incremetLike() {
        setLikes_count(getLikes_count() + 1);
    }

    /**
     * Same read-then-write pattern as incremetLike, applied to comments_count.
     */
    public void incrementCommentCount() {
        setComments_count(getComments_count() + 1);
    }

    /**
     * Lowers the like count by one with no floor, so a count of 0 becomes -1.
     */
    public void decremetLike() {
        setLikes_count(getLikes_count() - 1);
    }

    /**
     * Adds one to reports_count; alreadyReported is left as it was.
     */
    public void incremetReport() {
        setReports_count(getReports_count() + 1);
    }

    /**
     * Adds one to shares_count through its getter and setter.
     */
    public void incremetShares() {
        setShares_count(getShares_count() + 1);
    }

    /**
     * True only when statusLiked is exactly 1; 0, 2 or -1 all give false.
     */
    public boolean isStatusLiked() {
        return statusLiked == 1;
    }

    /**
     * Boolean overload of setStatusLiked: true stores 1 and false stores 0, the values
     * isStatusLiked reads back. An int argument selects the int overload, which stores the number
     * as given; 2, for example, is then reported by isStatusLiked as false.
     */
    public void setStatusLiked(boolean isLiked) {
        statusLiked = isLiked ? 1 : 0;
    }

    /**
     * Same rule as isStatusLiked: only an isViewed of exactly 1 counts as viewed, while
     * getIsViewed returns the raw int.
     */
    public boolean isViewed() {
        return isViewed == 1;
    }

    /**
     * Writes 1 or 0, the two values isViewed() treats as viewed and not viewed.
     */
    public void setViewed(boolean viewed) {
        isViewed = viewed ? 1 : 0;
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
     * Always POST_TYPE (0), independent of the postType field, which holds the post's own
     * PostType.
     */
    @Override
    public int getType() {
        return POST_TYPE;
    }
}
