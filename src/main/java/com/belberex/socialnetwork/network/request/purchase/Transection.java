/*
 * Gson request body with a transaction id and a device type; the Java field transactionID maps to
 * the JSON key "transactionId", which is spelled with different case.
 */
package com.belberex.socialnetwork.network.request.purchase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transection {

    @SerializedName("transactionId")
    @Expose
    private String transactionID;

    @SerializedName("deviceType")
    @Expose
    private String deviceType;

    public Transection(String transactionID, String deviceType) {
        this.transactionID = transactionID;
        this.deviceType = deviceType;
    }
}
