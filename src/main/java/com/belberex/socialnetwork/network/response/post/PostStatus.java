/*
 * Gson maps the JSON codes "0" to "2" onto these statuses, and PostDto parcels them by ordinal.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.SerializedName;

public enum PostStatus {
    @SerializedName("0")
    unknown,
    @SerializedName("1")
    active,
    @SerializedName("2")
    badContent,
}
