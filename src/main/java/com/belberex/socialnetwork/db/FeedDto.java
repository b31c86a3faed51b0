/*
 * Holds one feed post's fields for JSON through Gson, with each field mapped to the key named in
 * its SerializedName. An instance comes either from the full constructor, which takes every field,
 * or from the nested Builder. The Builder collects every field except id step by step, then passes
 * itself to the Builder constructor, which copies those values through the setters.
 */
package com.belberex.socialnetwork.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedDto {

    /**
     * Public, unlike the other fields, so code can read or write it directly as well as through
     * getId and setId.
     */
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("fileExternalId")
    private String fileExternalId;

    @Expose
    @SerializedName("coverImage")
    private String coverImage;

    @Expose
    @SerializedName("enableComments")
    private int enableComments;

    @Expose
    @SerializedName("publishStatus")
    private int publishStatus;

    /**
     * Sets every field directly, including id.
     */
    public FeedDto(long id, String description, String fileExternalId, String coverImage, int enableComments, int publishStatus) {
        this.id = id;
        this.description = description;
        this.fileExternalId = fileExternalId;
        this.coverImage = coverImage;
        this.enableComments = enableComments;
        this.publishStatus = publishStatus;
    }

    /**
     * Copies every Builder field except id, so an object built this way has id 0 until setId is
     * called.
     */
    public FeedDto(Builder builder) {
        setDescription(builder.description);
        setFileExternalId(builder.fileExternalId);
        setCoverImage(builder.coverImage);
        setEnableComments(builder.enableComments);
        setPublishStatus(builder.publishStatus);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }


    /**
     * Fields left unset keep Java defaults: null strings, and 0 for enableComments and
     * publishStatus. Each setter returns the same builder so calls can be chained. build can be
     * called more than once and gives a new FeedDto each time from the current values.
     */
    public static final class Builder {
        private String description;
        private String fileExternalId;
        private String coverImage;
        private int enableComments;
        private int publishStatus;

        public Builder() {
        }

        public Builder description(String val) {
            description = val;
            return this;
        }

        public Builder fileExternalId(String val) {
            fileExternalId = val;
            return this;
        }

        public Builder coverImage(String val) {
            coverImage = val;
            return this;
        }

        public Builder enableComments(int val) {
            enableComments = val;
            return this;
        }

        public Builder publishStatus(int val) {
            publishStatus = val;
            return this;
        }

        public FeedDto build() {
            return new FeedDto(this);
        }
    }
}
