/*
 * Gson request body that pairs a season id with a SeasonActivity value, written to JSON as
 * "seasonId" and "type".
 */
package com.belberex.socialnetwork.network.request.gromtv;

import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.gromtv.SeasonActivity;

public class SeasonActivityRequest {
    @SerializedName("seasonId")
    private long seasonId;

    @SerializedName("type")
    private SeasonActivity type;

    /**
     * Takes the id as a long, so the full range of the field can be passed.
     */
    public SeasonActivityRequest(long seasonId, SeasonActivity type) {
        this.seasonId = seasonId;
        this.type = type;
    }
}
