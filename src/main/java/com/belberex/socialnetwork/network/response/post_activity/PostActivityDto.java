/*
 * Carries one activity on a post (post id, user id, content, date and type), which Gson reads from
 * JSON and which can also be written to and read back from an Android Parcel. An instance comes
 * from the no-argument constructor with setters, from Builder, or from the Parcel constructor.
 * writeToParcel and the Parcel constructor must keep the same field order: postId, userId,
 * content, activityDate, then the type ordinal.
 */
package com.belberex.socialnetwork.network.response.post_activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostActivityDto implements Parcelable {


    @SerializedName("postId")
    @Expose
    private Long postId;

    @SerializedName("userId")
    @Expose
    private Long userId;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("activityDate")
    @Expose
    private String activityDate;

    @SerializedName("type")
    @Expose
    private PostActivityType type;

    /**
     * Goes through the setters, so any value left unset on the Builder stays null here, including
     * the boxed ids.
     */
    private PostActivityDto(Builder builder) {
        setPostId(builder.postId);
        setUserId(builder.userId);
        setContent(builder.content);
        setActivityDate(builder.activityDate);
        setType(builder.type);
    }

    public PostActivityDto() {
    }

    protected PostActivityDto(Parcel in) {
        // readValue pairs with writeValue in writeToParcel, so a null Long survives the round trip
        // instead of becoming 0.
        this.postId = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.content = in.readString();
        this.activityDate = in.readString();
        // The type travels as its ordinal, with -1 for null, so reordering or inserting
        // PostActivityType constants changes how a parcel decodes; with the current order, 3 reads
        // back as Comment.
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : PostActivityType.values()[tmpType];
    }

    /**
     * A null postId reads as 0, so callers cannot tell a missing id from an id of 0; getUserId
     * behaves the same way.
     */
    public long getPostId() {
        return postId == null ? 0l : postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public long getUserId() {
        return userId == null ? 0L : userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public PostActivityType getType() {
        return type;
    }

    public void setType(PostActivityType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.postId);
        dest.writeValue(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.activityDate);
        // The -1 written for a null type is the marker the Parcel constructor checks before
        // indexing values().
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Fluent builder whose setters each return this, so calls can be chained in any order before
     * build().
     */
    public static final class Builder {
        private Long postId;
        private Long userId;
        private String content;
        private String activityDate;
        private PostActivityType type;

        public Builder postId(Long val) {
            postId = val;
            return this;
        }

        public Builder userId(Long val) {
            userId = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder activityDate(String val) {
            activityDate = val;
            return this;
        }

        public Builder type(PostActivityType val) {
            type = val;
            return this;
        }

        public PostActivityDto build() {
            return new PostActivityDto(this);
        }
    }
}
