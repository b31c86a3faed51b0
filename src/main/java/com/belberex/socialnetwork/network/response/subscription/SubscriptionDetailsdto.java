/*
 * Gson model holding a subscription's orderId and status from the same-named JSON keys; orderId is
 * read through getOrderId.
 */
package com.belberex.socialnetwork.network.response.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionDetailsdto {

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("status")
    @Expose
    private String status;

    public String getOrderId() {
        return orderId;
    }
}
