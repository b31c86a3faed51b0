/*
 * Maps the JSON codes "1" to "5" to post activity kinds for Gson; a Parcel round trip uses the
 * constant order instead.
 */
package com.belberex.socialnetwork.network.response.post_activity;

import com.google.gson.annotations.SerializedName;

public enum PostActivityType {

    @SerializedName("1")
    like,
    @SerializedName("2")
    share,
    @SerializedName("3")
    report,
    @SerializedName("4")
    Comment,
    @SerializedName("5")
    RemoveLike;
}
