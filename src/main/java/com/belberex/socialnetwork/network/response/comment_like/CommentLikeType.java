/*
 * Like actions that Gson writes and reads as the JSON strings "1" and "2", not as constant names.
 */
package com.belberex.socialnetwork.network.response.comment_like;

import com.google.gson.annotations.SerializedName;

public enum CommentLikeType {
    @SerializedName("1")
    like(),
    @SerializedName("2")
    removeLike()
}
