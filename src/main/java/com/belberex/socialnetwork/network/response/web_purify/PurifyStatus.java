/*
 * Moderation outcome that Gson parses from numeric or word codes. Alternate names are accepted
 * only when reading; writing always emits the main value.
 */
package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.SerializedName;

public enum PurifyStatus {

    @SerializedName(value = "0", alternate = {"pending"})
    pending,

    @SerializedName(value = "1", alternate = {"approved"})
    approved,

    @SerializedName(value = "2", alternate = {"declined"})
    declined,

    @SerializedName(value = "flagged")
    flagged,

    /**
     * The codes "3" through "7" and "failed" all collapse into failed, and writing this constant
     * emits "failed".
     */
    @SerializedName(value = "failed", alternate = {"3", "4", "5", "6", "7"})
    failed,

    @SerializedName(value = "8", alternate = {"ok"})
    ok;

}
