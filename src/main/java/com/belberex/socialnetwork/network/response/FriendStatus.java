/*
 * Friendship states that Gson reads from and writes as the JSON strings given in each
 * @SerializedName, such as "myRequest" or "none".
 */
package com.belberex.socialnetwork.network.response;

import com.google.gson.annotations.SerializedName;

public enum FriendStatus {

    @SerializedName("myRequest")
    myRequest(),
    @SerializedName("requestFrom")
    requestFrom(),
    @SerializedName("friends")
    friends(),
    @SerializedName("none")
    none();

    private int resId;

    public int getResId() {
        return resId;
    }
}
