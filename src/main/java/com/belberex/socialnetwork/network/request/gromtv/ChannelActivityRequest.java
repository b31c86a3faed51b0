/*
 * Gson request body that pairs a channel id with a ChannelActivity value, written to JSON as
 * "channelId" and "type".
 */
package com.belberex.socialnetwork.network.request.gromtv;

import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.gromtv.ChannelActivity;

public class ChannelActivityRequest {

    @SerializedName("channelId")
    private long channelId;

    @SerializedName("type")
    private ChannelActivity type;

    /**
     * The int id is widened into the long field, so callers can only pass ids within the int range
     * here.
     */
    public ChannelActivityRequest(int channelId, ChannelActivity type) {
        this.channelId = channelId;
        this.type = type;
    }
}
