/*
 * Gson model pairing a numeric id with the string orderId and status, each read from the JSON key
 * of the same name.
 */
package com.belberex.socialnetwork.network.response.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionAdddto {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("status")
    @Expose
    private String status;
}
