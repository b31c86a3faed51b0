/*
 * Holds the region, identity pool id, bucket names, default asset paths and CDN base URLs used by
 * the S3 helpers in this package. MY_REGION and COGNITO_POOL_ID are protected, so only this
 * package and subclasses can read them.
 */
package com.belberex.socialnetwork.utils.aws;

import com.amazonaws.regions.Regions;

public class AWSKeys {
    protected static final Regions MY_REGION = Regions.US_EAST_1;
    protected static final String COGNITO_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID";
    public static final String POST_VIDEOS_BUCKET_NAME  = "post-videos-sn.app.example";
    public static final String POST_PHOTOS_BUCKET_NAME  = "post-photos-sn.app.example";
    public static final String PUBLISHER_FILES_BUCKET_NAME  = "publisher-files-sn.app.example";
    public static final String USER_AVATARS_BUCKET_NAME = "user-avatars-sn.app.example";
    public static final String USER_CHAT_FILES_BUCKET_NAME = "user-chat-files-sn.app.example";
    public static final String USER_CHAT_AVATARS_BUCKET_NAME = "user-chat-avatars-sn.app.example";
    public static final String MOBILE_ASSETS_BUCKET_NAME = "mobile-assets-sn.app.example";

    public static final String DEFAULT = "Default/";
    public static final String BAD_CONTENT_IMAGE = "BadContent-Post.png";
    /**
     * Built from DEFAULT, so this resolves to "Default/view-post-button.png", and changing DEFAULT
     * moves it as well.
     */
    public static final String PUBLISHER_STORY_PLACEHOLDER_PATH = DEFAULT + "view-post-button.png";

    /**
     * Both base URLs end in a slash, so appending an object key to either gives a full path.
     */
    public static final String CLOUDFRONT_URL_POST  = "https://cdn-posts.example/";
    public static final String CLOUDFRONT_URL  = "https://cdn-media.example/";
}
