/*
 * Gson maps Like to "1" and Unlike to "2" in JSON.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import com.google.gson.annotations.SerializedName;

public enum EpisodeCommentLike {
    @SerializedName("1") Like,
    @SerializedName("2") Unlike
}
