/*
 * Holds one post as read from JSON by Gson, where each @SerializedName gives the JSON key for its
 * field. It can also be copied from a PostDto by parse, written to an Android Parcel, and rebuilt
 * from one through CREATOR and the protected constructor. Those two Parcel members must list the
 * fields in the same order. Many flags are ints where 1 means true, and the boolean helpers near
 * the end read and write likes and views that way. The counter helpers change likes, comments,
 * reports and shares on the instance itself, so every holder of the same object sees the new
 * counts.
 */
package com.belberex.socialnetwork.network.response.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.story.PublishStatus;

import java.io.Serializable;

/**
 * Declared Serializable, so every non-transient field takes part in Java serialization, whether or
 * not it has Gson annotations.
 */
public class UserPost implements Serializable {

    /**
     * The id is only set by Gson or by setId. The constructors, parse and the Parcel round trip
     * all leave it at 0.
     */
    @Expose
    @SerializedName("id")
    private long id;

    /**
     * This is the one identifier that every construction path sets: Gson, each constructor, the
     * Parcel stream and parse.
     */
    @Expose
    @SerializedName("postId")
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

    /**
     * The fileType enum comes from JSON and is written to the Parcel as its ordinal. The String
     * filetype just below is a separate field.
     */
    @Expose
    @SerializedName("fileType")
    private FileType fileType;
    private String filetype;
    private int publishstatus;

    /**
     * An enum from the story package that is separate from the int publishstatus above. Both are
     * kept side by side and copied independently.
     */
    @Expose
    @SerializedName("publishStatus")
    private PublishStatus publishStatus;

    @Expose
    @SerializedName("postType")
    private PostType postType;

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

    /**
     * Only the value 1 counts as liked, as isStatusLiked shows. setStatusLiked(boolean) stores 1
     * or 0.
     */
    @Expose
    @SerializedName("statusLiked")
    private int statusLiked;

    @Expose
    @SerializedName("userId")
    private long userId;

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

    /**
     * Mapped from the JSON key "status", not "postStatus".
     */
    @Expose
    @SerializedName("status")
    private PostStatus postStatus;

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

    @Expose
    @SerializedName("alreadyReported")
    private int alreadyReported;

    @Expose
    @SerializedName("alreadyBlocked")
    private int alreadyBlocked;

    @Expose
    @SerializedName("fromGallery")
    private int fromGallery;

    @Expose
    @SerializedName("channelAvatar")
    private String channelAvatar;

    public String getChannelFollowingStatus() {
        return channelFollowingStatus;
    }

    public void setChannelFollowingStatus(String channelFollowingStatus) {
        this.channelFollowingStatus = channelFollowingStatus;
    }

    /**
     * This field is declared after its getter and setter. Java member order has no effect on
     * access, but Gson and the Parcel code still handle it like any other field.
     */
    @Expose
    @SerializedName("channelFollowingStatus")
    private String channelFollowingStatus;

    @Expose
    @SerializedName("episodeId")
    private int episodeId;
    @Expose
    @SerializedName("channelId")
    private int channelId;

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

    /**
     * Field initializers run before every constructor body. So new UserPost(), new UserPost(id)
     * and the Parcel constructor all start with isActive 1, isViewed 0 and watchedDuration 0. The
     * Parcel constructor then overwrites isActive from the stream but leaves the other two at
     * these defaults.
     */
    private int isActive = 1;

    private int isViewed = 0;

    private long watchedDuration = 0;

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

    public static String HTML_TYPE="html";
    /**
     * Leaves every field at its default. Gson uses a no-arg constructor when one exists, so
     * objects it builds start with isActive at 1 before JSON values are applied.
     */
    public UserPost() {

    }

    /**
     * Sets only postId; every other field keeps its default, and getName returns "" for the null
     * name.
     */
    public UserPost(long postId) {
        this.postId = postId;
    }

    /**
     * Assigns every field except id. It takes both String filetype and FileType fileType, and both
     * int publishstatus and PublishStatus publishStatus, as neighbouring parameters, so callers
     * must keep each pair in the right slots. isViewed and watchedDuration come before
     * publishStatus in the parameter list, not in field order.
     */
    public UserPost(long postId, long storyId, String name, String description,
                    String fileExternalId, int htmlDataId, String resultedHtml,
                    FileType fileType, String filetype, int publishstatus,int isViewed ,long watchedDuration ,PublishStatus publishStatus, PostType postType,
                    String created_at, String updated_at, int likes_count,
                    int shares_count, int comments_count, int reports_count,
                    int statusLiked, long userId, String userName,String avatarFileExternalId,
                    String coverImage, int enableComments, PostStatus postStatus,
                    int isActive, String friendStatus, int isLocked, long duration,
                    String aws_url, String vidid, int hasBlocked, int alreadyReported,
                    int alreadyBlocked, int fromGallery, String channelAvatar, int episodeId,
                    int channelId, String channelFollowingStatus) {
        this.postId = postId;
        this.storyId = storyId;
        this.name = name;
        this.description = description;
        this.fileExternalId = fileExternalId;
        this.htmlDataId = htmlDataId;
        this.resultedHtml = resultedHtml;
        this.fileType = fileType;
        this.filetype = filetype;
        this.publishstatus = publishstatus;
        this.isViewed = isViewed;
        this.watchedDuration = watchedDuration;
        this.publishStatus = publishStatus;
        this.postType = postType;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.likes_count = likes_count;
        this.shares_count = shares_count;
        this.comments_count = comments_count;
        this.reports_count = reports_count;
        this.statusLiked = statusLiked;
        this.userId = userId;
        this.userName = userName;
        this.avatarFileExternalId = avatarFileExternalId;
        this.coverImage = coverImage;
        this.enableComments = enableComments;
        this.postStatus = postStatus;
        this.isActive = isActive;
        this.friendStatus = friendStatus;
        this.isLocked = isLocked;
        this.duration = duration;
        this.aws_url = aws_url;
        this.vidid = vidid;
        this.hasBlocked = hasBlocked;
        this.alreadyReported = alreadyReported;
        this.alreadyBlocked = alreadyBlocked;
        this.fromGallery = fromGallery;
        this.channelAvatar = channelAvatar;
        this.episodeId = episodeId;
        this.channelId = channelId;
        this.channelFollowingStatus = channelFollowingStatus;
    }

    /**
     * A Parcel carries no field names, so this constructor must read the fields in exactly the
     * order writeToParcel writes them. Adding, removing or moving one field on only one side
     * shifts every later read to the wrong value. id, filetype, publishstatus, isViewed,
     * watchedDuration and alreadyBlocked are not in the stream, so they come back as 0, null or
     * their initializer values.
     */
    protected UserPost(Parcel in) {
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
        isActive = in.readInt();
        friendStatus = in.readString();
        isLocked = in.readInt();
        duration = in.readLong();
        aws_url = in.readString();
        vidid = in.readString();
        hasBlocked = in.readInt();
        // Each enum was written as its ordinal, or -1 for null. For example, an int 2 becomes
        // FileType.values()[2], and -1 gives null. If constants are reordered or inserted between
        // the write and the read, the int maps to a different constant. An index past the end of
        // values() throws ArrayIndexOutOfBoundsException.
        int tmpFileType = in.readInt();
        fileType = tmpFileType == -1 ? null : FileType.values()[tmpFileType];
        int tmpPublishStatus = in.readInt();
        publishStatus = tmpPublishStatus == -1 ? null : PublishStatus.values()[tmpPublishStatus];
        int tmpPostType = in.readInt();
        postType = tmpPostType == -1 ? null : PostType.values()[tmpPostType];
        int tmpPostStatus = in.readInt();
        postStatus = tmpPostStatus == -1 ? null : PostStatus.values()[tmpPostStatus];
        // alreadyReported, fromGallery and the channel fields come after the four enum ints
        // because writeToParcel writes them in that position.
        alreadyReported = in.readInt();
        fromGallery = in.readInt();
        channelAvatar = in.readString();
        episodeId = in.readInt();
        channelId = in.readInt();
        channelFollowingStatus = in.readString();
    }

    /**
     * Writes primitives and strings in a fixed order that the Parcel constructor mirrors. The four
     * enums are each written as an int: their ordinal, or -1 when null.
     */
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
        // Writing -1 for null keeps one int slot per enum, so the reader always takes the same
        // number of ints whether the value is set or not.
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
    }

    /**
     * Returns 0 because the stream holds only primitives and strings, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel readers use this to rebuild instances through the protected Parcel constructor.
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<UserPost> CREATOR = new Parcelable.Creator<UserPost>() {
        @Override
        public UserPost createFromParcel(Parcel in) {
            return new UserPost(in);
        }

        @Override
        public UserPost[] newArray(int size) {
            return new UserPost[size];
        }
    };

    /**
     * Builds a fresh UserPost and copies each value from the PostDto through its getter and the
     * matching setter. id is not copied, so the result has id 0. A null post fails with
     * NullPointerException at the first getter. A field added to both classes has to be added here
     * too, or it stays at its default.
     */
    public static UserPost parse(PostDto post){
        UserPost userPost = new UserPost();

        userPost.setPostId(post.getPostId());
        userPost.setStoryId(post.getStoryId());
        userPost.setName(post.getName());
        userPost.setDescription(post.getDescription());
        userPost.setFileExternalId(post.getFileExternalId());
        userPost.setHtmlDataId(post.getHtmlDataId());
        userPost.setResultedHtml(post.getResultedHtml());
        userPost.setFileType(post.getFileType());
        userPost.setFiletype(post.getFiletype());
        userPost.setPublishstatus(post.getPublishstatus());
        // isViewed has no JSON mapping in this class, so parse is one of the few places besides
        // the full constructor that fills it, along with watchedDuration on the next line.
        userPost.setIsViewed(
                post.getIsViewed()
                       );
        userPost.setWatchedDuration(post.getWatchedDuration());
        userPost.setPublishStatus(post.getPublishStatus());
        userPost.setPostType(post.getPostType());
        userPost.setCreated_at(post.getCreated_at());
        userPost.setUpdated_at(post.getUpdated_at());
        userPost.setLikes_count(post.getLikes_count());
        userPost.setShares_count(post.getShares_count());
        userPost.setComments_count(post.getComments_count());
        userPost.setReports_count(post.getReports_count());
        userPost.setStatusLiked(post.getStatusLiked());
        userPost.setUserId(post.getUserId());
        userPost.setUserName(post.getUserName());
        userPost.setAvatarFileExternalId(post.getAvatarFileExternalId());
        userPost.setCoverImage(post.getCoverImage());
        userPost.setEnableComments(post.getEnableComments());
        userPost.setPostStatus(post.getPostStatus());
        // isActive is taken from the DTO, replacing the default of 1 set by the field initializer.
        userPost.setIsActive(post.getIsActive());
        userPost.setFriendStatus(post.getFriendStatus());
        userPost.setIsLocked(post.getIsLocked());
        userPost.setDuration(post.getDuration());
        userPost.setAws_url(post.getAws_url());
        userPost.setVidid(post.getVidid());
        userPost.setHasBlocked(post.getHasBlocked());
        userPost.setAlreadyReported(post.getAlreadyReported());
        userPost.setAlreadyBlocked(post.getAlreadyBlocked());
        userPost.setFromGallery(post.getFromGallery());
        userPost.setChannelAvatar(post.getChannelAvatar());
        userPost.setEpisodeId(post.getEpisodeId());
        userPost.setChannelId(post.getChannelId());
        userPost.setChannelFollowingStatus(post.getChannelFollowingStatus());

        return userPost;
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
     * Has the same effect as setPostId; both just assign postId.
     */
    public void setPost(long postId){
        this.postId = postId;
    }

    public void setPostId(long postId) {
        this.postId = postId ;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    /**
     * Never returns null: a null name comes back as "". The other String getters return whatever
     * is stored, null included.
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
     * Reads through the getter and writes through the setter, with no bound. A count at
     * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
     */
    public void incremetLike() {
        setLikes_count(getLikes_count() + 1);
    }

    /**
     * Adds one to the stored comment count. It does not check enableComments.
     */
    public void incrementCommentCount() {
        setComments_count(getComments_count() +1);
    }

    /**
     * Has no lower floor, so calling it when likes_count is 0 stores -1. It does not change
     * statusLiked, so callers update that separately.
     */
    public void decremetLike() {
        setLikes_count(getLikes_count() - 1);
    }

    /**
     * Raises only the counter. alreadyReported is left as it was.
     */
    public void incremetReport() {
        setReports_count(getReports_count() + 1);
    }

    /**
     * Raises shares_count by one in place, the same way as the other counter helpers.
     */
    public void incremetShares() {
        setShares_count(getShares_count() + 1);
    }

    /**
     * True only when the stored int is exactly 1. Values such as 0, 2 or -1 give false, even
     * though getStatusLiked would return them unchanged.
     */
    public boolean isStatusLiked() {
        return statusLiked == 1;
    }

    /**
     * This overload sits beside setStatusLiked(int). A boolean argument stores 1 for true and 0
     * for false, and an int argument is stored as given.
     */
    public void setStatusLiked(boolean statusLiked) {
        this.statusLiked = statusLiked ? 1 : 0;
    }

    /**
     * Reads the same field as getIsViewed, but reports true only for the value 1.
     */
    public boolean isViewed() {
        return isViewed == 1;
    }

    /**
     * Stores 1 or 0 in isViewed. Any other int can still be stored through setIsViewed.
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

    /**
     * watchedDuration has no JSON mapping and is not in the Parcel stream. Only the full
     * constructor, parse and this field's setter give it a value other than the initial 0.
     */
    public long getWatchedDuration() {
        return watchedDuration;
    }

    public void setWatchedDuration(long watchedDuration) {
        this.watchedDuration = watchedDuration;
    }
}
