/*
 * Gson request body that pairs a channel id with a FollowChannel value, written to JSON as
 * "channelId" and "type".
 */
package com.belberex.socialnetwork.network.request.gromtv;

import com.google.gson.annotations.SerializedName;
import com.belberex.socialnetwork.network.response.gromtv.FollowChannel;

public class FollowChannelRequest {

    @SerializedName("channelId")
    private long channelId;

    @SerializedName("type")
    private FollowChannel type;

    /**
     * Takes the id as a long, so the full range of the field can be passed.
     */
    public FollowChannelRequest(long channelId, FollowChannel type) {
        this.channelId = channelId;
        this.type = type;
    }
}
