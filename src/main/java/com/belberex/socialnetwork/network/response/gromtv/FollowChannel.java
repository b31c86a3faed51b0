/*
 * Gson writes "1" or "2", but when reading also accepts the words "Follow" and "Following".
 */
package com.belberex.socialnetwork.network.response.gromtv;

import com.google.gson.annotations.SerializedName;

public enum FollowChannel {
    @SerializedName(value = "1", alternate = "Follow") Follow,
    @SerializedName(value = "2" , alternate = "Following") Following,
}
