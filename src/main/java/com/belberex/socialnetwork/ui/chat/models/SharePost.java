/*
 * A Parcelable description of a post shared inside a chat message: id, sender, name, external id,
 * file type, HTML and cover image. Message.getMessageType reads fileType to choose between photo
 * and video story layouts. With the no-arg constructor, postExternalId, postHtml and coverImage
 * start as "", the other strings are null and id is 0.
 */
package com.belberex.socialnetwork.ui.chat.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePost implements Parcelable {

    private long id;
    private String postSender;
    private String postName;
    private String postExternalId = "";
    /**
     * Message calls equals on this value whenever a shared post is present, so it must be set
     * before classification.
     */
    private String fileType;
    private String postHtml = "";
    private String coverImage = "";

    public SharePost() {
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPostSender() {
        return postSender;
    }

    public void setPostSender(String postSender) {
        this.postSender = postSender;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostExternalId() {
        return postExternalId;
    }

    public void setPostExternalId(String postExternalId) {
        this.postExternalId = postExternalId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getPostHtml() {
        return postHtml;
    }

    public void setPostHtml(String postHtml) {
        this.postHtml = postHtml;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * postHtml is written before fileType, which differs from the field declaration order. The
     * Parcel constructor reads them in this same order, so both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.postSender);
        dest.writeString(this.postName);
        dest.writeString(this.postExternalId);
        dest.writeString(this.postHtml);
        dest.writeString(this.fileType);
        dest.writeString(this.coverImage);
    }

    /**
     * Values are assigned straight from the parcel. A string written as null comes back as null,
     * not as the "" field defaults.
     */
    protected SharePost(Parcel in) {
        this.id = in.readLong();
        this.postSender = in.readString();
        this.postName = in.readString();
        this.postExternalId = in.readString();
        this.postHtml = in.readString();
        this.fileType = in.readString();
        this.coverImage = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild SharePost, including when Message reads its
     * nested sharePost.
     */
    public static final Parcelable.Creator<SharePost> CREATOR = new Parcelable.Creator<SharePost>() {
        @Override
        public SharePost createFromParcel(Parcel source) {
            return new SharePost(source);
        }

        @Override
        public SharePost[] newArray(int size) {
            return new SharePost[size];
        }
    };
}
