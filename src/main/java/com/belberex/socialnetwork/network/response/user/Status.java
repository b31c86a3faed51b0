/*
 * Account state codes: Gson maps "1" to active and "2" to disable.
 */
package com.belberex.socialnetwork.network.response.user;

import com.google.gson.annotations.SerializedName;

public enum Status {
    @SerializedName("1")
    active,
    @SerializedName("2")
    disable
}
