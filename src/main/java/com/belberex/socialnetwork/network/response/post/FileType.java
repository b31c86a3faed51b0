/*
 * Gson maps the JSON codes "0" to "6" onto these constants, and PostDto parcels them by ordinal,
 * so the order of the constants matters.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.SerializedName;

public enum FileType {
    @SerializedName("0")
    html,
    @SerializedName("1")
    video,
    @SerializedName("2")
    image,
    @SerializedName("3")
    channel,
    @SerializedName("4")
    season,
    @SerializedName("5")
    episode,
    @SerializedName("6")
    draft,
}
