/*
 * Reads the "message" key of an error body; getMessage returns null when the JSON has no such key.
 */
package com.belberex.socialnetwork.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a non-2xx reply.
 */
public class ErrorResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
