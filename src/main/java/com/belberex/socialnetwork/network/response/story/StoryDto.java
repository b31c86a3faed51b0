/*
 * Carries one story between server JSON, which Gson maps through the serialized names, and Android
 * components, which pass it as a Parcelable. Instances come from Gson, from the no-argument or
 * three-argument constructors, or from the Builder. The Builder's build() sends every collected
 * value through the setters. Parcel writing and the Parcel constructor must handle the same fields
 * in the same order. The getters for id, userId and feedCount turn a missing value into zero.
 */
package com.belberex.socialnetwork.network.response.story;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.post.StoryType;

public class StoryDto implements Parcelable {

    /**
     * Sets only name, description and visibility. Ids, type, dates, tags and images stay null, so
     * getId() and getUserId() report 0.
     */
    public StoryDto(String name, String description, PublishStatus publishStatus) {
        this.name = name;
        this.description = description;
        this.publishStatus = publishStatus;
    }

    /**
     * Collects values in boxed fields. Any builder method not called leaves that field null in the
     * built object.
     */
    public static final class Builder {
        private Long id;
        private Long userId;
        private String name;
        private String description;
        private StoryType storyType;
        private PublishStatus publishStatus;
        private String tags;
        private String coverImage;

        /**
         * Takes a primitive, so once this is called the id can no longer be null. The value is
         * autoboxed into the Long field.
         */
        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder userId(long val) {
            userId = val;
            return this;
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder storyType(StoryType val) {
            storyType = val;
            return this;
        }

        public Builder publishStatus(PublishStatus val) {
            publishStatus = val;
            return this;
        }

        public Builder tags(String val) {
            tags = val;
            return this;
        }

        public Builder coverImage(String val) {
            coverImage = val;
            return this;
        }

        public StoryDto build() {
            return new StoryDto(this);
        }
    }

    /**
     * Copies each builder field through the matching setter, so the result holds the same nulls
     * the builder held.
     */
    private StoryDto(Builder builder) {
        setId(builder.id);
        setUserId(builder.userId);
        setName(builder.name);
        setDescription(builder.description);
        setStoryType(builder.storyType);
        setPublishStatus(builder.publishStatus);
        setTags(builder.tags);
        setCoverImage(builder.coverImage);
    }

    /**
     * Leaves every field null until setters or Gson fill them.
     */
    public StoryDto() {
    }

    public String getTempCoverImage() {
        return tempCoverImage;
    }

    @Nullable
    @Expose
    @SerializedName("tempCoverImage")
    private String tempCoverImage;

    @Nullable
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    @Nullable
    private String description;

    @Expose
    @SerializedName("storyType")
    private StoryType storyType;

    /**
     * Decoded by Gson from the codes "1", "2" or "3" through PublishStatus. A code that matches no
     * constant leaves this null.
     */
    @Expose
    @SerializedName("publishStatus")
    private PublishStatus publishStatus;

    @Nullable
    @Expose
    @SerializedName("publishDate")
    private String publishDate;

    @Nullable
    @Expose
    @SerializedName("updateDate")
    private String updateDate;


    @Nullable
    @Expose
    @SerializedName("tags")
    private String tags;


    @Nullable
    @Expose
    @SerializedName("coverImage")
    private String coverImage;

    /**
     * The JSON key uses snake case, unlike the other keys. The field is null when the server omits
     * it.
     */
    @Nullable
    @Expose
    @SerializedName("feed_count")
    private Integer feedCount;

    /**
     * Reports 0 instead of null when no count was received, so callers can use the result without
     * a null check.
     */
    public Integer getFeedCount() {
        return (feedCount == null) ? 0 : feedCount;
    }

    public void setFeedCount(Integer feedCount) {
        this.feedCount = feedCount;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Unboxes to a primitive long and maps a missing id to 0. A story made with the three-argument
     * constructor therefore reports id 0.
     */
    public long getId() {
        return (id == null) ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return (userId == null) ? 0 : userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public StoryType getStoryType() {
        return storyType;
    }

    public void setStoryType(StoryType storyType) {
        this.storyType = storyType;
    }

    public PublishStatus getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(PublishStatus publishStatus) {
        this.publishStatus = publishStatus;
    }

    @Nullable
    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(@Nullable String publishDate) {
        this.publishDate = publishDate;
    }

    @Nullable
    public String getTags() {
        return tags;
    }

    public void setTags(@Nullable String tags) {
        this.tags = tags;
    }

    @Nullable
    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(@Nullable String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back exactly, so adding or
     * moving a field means changing both. writeValue is used for the boxed numbers so that null
     * survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // Enums are written as ordinals, with -1 for null. For example, PUBLIC is ordinal 1 and is
        // restored with values()[1], so the constant order must be the same when reading as when
        // writing.
        dest.writeInt(this.storyType == null ? -1 : this.storyType.ordinal());
        dest.writeInt(this.publishStatus == null ? -1 : this.publishStatus.ordinal());
        dest.writeString(this.publishDate);
        dest.writeString(this.updateDate);
        dest.writeString(this.tags);
        dest.writeString(this.coverImage);
        dest.writeValue(this.feedCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in the same order writeToParcel wrote them. Each cast relies on readValue
     * returning the boxed type that was written, or null.
     */
    protected StoryDto(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        int tmpStoryType = in.readInt();
        // A value of -1 restores null. Any other value indexes the constants, so an out-of-range
        // ordinal would throw ArrayIndexOutOfBoundsException.
        this.storyType = tmpStoryType == -1 ? null : StoryType.values()[tmpStoryType];
        int tmpPublishStatus = in.readInt();
        this.publishStatus = tmpPublishStatus == -1 ? null : PublishStatus.values()[tmpPublishStatus];
        this.publishDate = in.readString();
        this.updateDate = in.readString();
        this.tags = in.readString();
        this.coverImage = in.readString();
        this.feedCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses this static field to rebuild StoryDto objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<StoryDto> CREATOR = new Parcelable.Creator<StoryDto>() {
        @Override
        public StoryDto createFromParcel(Parcel source) {
            return new StoryDto(source);
        }

        @Override
        public StoryDto[] newArray(int size) {
            return new StoryDto[size];
        }
    };
}
