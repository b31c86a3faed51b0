/*
 * Gson maps the JSON codes "1" to "3" onto these types. PostDto parcels them by ordinal, which
 * starts at 0.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.SerializedName;

public enum PostType {
    @SerializedName("1")
    user,
    @SerializedName("2")
    publisher,
    @SerializedName("3")
    helper


}
