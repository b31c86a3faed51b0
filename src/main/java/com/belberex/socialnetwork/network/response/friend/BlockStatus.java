/*
 * Gson maps the JSON strings "0", "1", "2" and "3" onto these four block states by SerializedName.
 */
package com.belberex.socialnetwork.network.response.friend;

import com.google.gson.annotations.SerializedName;

public enum BlockStatus {
    @SerializedName("0") none,
    @SerializedName("1") myBlock,
    @SerializedName("2") fromBlock,
    @SerializedName("3") bothBlock;

    private int resId;

    public int getResId() {
        return resId;
    }
}
