/*
 * Gson model of a subscription: orderId, status, and start and end date-times, all from camelCase
 * JSON keys of the same names. The date-times remain raw strings, so any comparison or formatting
 * is left to the caller.
 */
package com.belberex.socialnetwork.network.response.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subscriptiondto {

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("startDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("endDateTime")
    @Expose
    private String endDateTime;

    public String getStatus() {
        return status;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }
}
