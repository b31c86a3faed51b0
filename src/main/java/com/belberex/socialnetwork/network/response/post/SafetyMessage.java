/*
 * Gson model carrying one string from the JSON key "messages", read through getMessages and never
 * changed after parsing.
 */
package com.belberex.socialnetwork.network.response.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafetyMessage {

    @SerializedName("messages")
    @Expose
    private String messages;

    public String getMessages() {
        return messages;
    }
}
