/*
 * Gson model of a purchase receipt: a status and two dates. The JSON keys are snake_case, so the
 * field and getter names keep the underscores. The dates stay as raw strings and nothing here
 * parses them.
 */
package com.belberex.socialnetwork.network.response.subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionReceipt {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("original_purchase_date")
    @Expose
    private String original_purchase_date;
    @SerializedName("expires_date")
    @Expose
    private String expires_date;

    public String getStatus() {
        return status;
    }

    public String getOriginal_purchase_date() {
        return original_purchase_date;
    }

    public String getExpires_date() {
        return expires_date;
    }
}
