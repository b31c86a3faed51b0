/*
 * Gson maps the JSON codes "1" to "3" onto these constants, whose ordinals run from 0 to 2.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.SerializedName;

public enum StoryType {
    @SerializedName("1")
    user,
    @SerializedName("2")
    publisher,
    @SerializedName("3")
    helper


}
