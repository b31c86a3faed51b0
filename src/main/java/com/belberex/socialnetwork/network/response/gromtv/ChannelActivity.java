/*
 * Gson reads and writes these channel actions as the strings "1" to "4", not their names.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import com.google.gson.annotations.SerializedName;

public enum ChannelActivity {
    @SerializedName("1")  Like,
    @SerializedName("2") Share,
    @SerializedName("3") Report,
    @SerializedName("4") Unlike,
}
