package com.belberex.socialnetwork.push.pushModels.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FCM's reply to a send: how many of the addressed tokens took the message.
 */
public class PushResponse {

    @SerializedName("multicast_id")
    @Expose
    private long multicastId;
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("failure")
    @Expose
    private int failure;
    @SerializedName("canonical_ids")
    @Expose
    private int canonicalIds;
}
