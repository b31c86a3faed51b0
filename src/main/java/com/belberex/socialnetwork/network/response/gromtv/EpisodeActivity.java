/*
 * Gson reads and writes these five episode actions as the strings "1" to "5", not their names.
 */
package com.belberex.socialnetwork.network.response.gromtv;

import com.google.gson.annotations.SerializedName;

public enum EpisodeActivity {
    @SerializedName("1")  Like,
    @SerializedName("2") Share,
    @SerializedName("3") Report,
    @SerializedName("4") Comment,
    @SerializedName("5") Unlike,
}
