/*
 * Gson reads a reply that has a "post" object and a "comments" array. The post becomes the nested
 * Post, and each array entry becomes a CommentModel. Either getter returns null when its key is
 * missing.
 */
package com.belberex.socialnetwork.network.response.parent.postdetails;

import com.belberex.socialnetwork.network.response.comments.CommentModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A child's post or episode as its parent sees it, with its comments.
 */
public class PostDetails {

    @SerializedName("post")
    @Expose
    private Post post;
    @SerializedName("comments")
    @Expose
    private List<CommentModel> comments;

    public Post getPost() {
        return post;
    }

    public List<CommentModel> getComments() {
        return comments;
    }

    /**
     * Static so Gson can build it without an enclosing PostDetails; Gson cannot deserialize
     * non-static inner classes on its own.
     */
    public static class Post {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("coverImage")
        @Expose
        private String coverImage;
        /**
         * fileExternalId and coverImage are kept as the server's strings; nothing here turns them
         * into URLs.
         */
        @SerializedName("fileExternalId")
        @Expose
        private String fileExternalId;
        @SerializedName("channelAvatar")
        @Expose
        private String channelAvatar;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getFileExternalId() {
            return fileExternalId;
        }

        public String getChannelAvatar() {
            return channelAvatar;
        }
    }
}
