package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.SerializedName;

/**
 * PostDto parcels this by ordinal, not by the serialized name.
 */
public enum PostType {
    @SerializedName("1")
    user,
    @SerializedName("1")
    publisher,
    @SerializedName("1")
    helper


}
