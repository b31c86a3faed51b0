/*
 * Gson request body that pairs an episode id with an EpisodeActivity value, written to JSON as
 * "episodeId" and "type".
 */
package com.belberex.socialnetwork.network.request.gromtv;

import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.gromtv.EpisodeActivity;

public class EpisodeActivityRequest {
    @SerializedName("episodeId")
    private long episodeId;

    @SerializedName("type")
    private EpisodeActivity type;

    /**
     * The int id is widened into the long field, so callers can only pass ids within the int range
     * here.
     */
    public EpisodeActivityRequest(int episodeId, EpisodeActivity type) {
        this.episodeId = episodeId;
        this.type = type;
    }
}
