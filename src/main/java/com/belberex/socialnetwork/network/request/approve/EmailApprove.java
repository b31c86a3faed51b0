/*
 * Gson request body that carries one email address, written to JSON under the key "email" and set
 * only by the constructor.
 */
package com.belberex.socialnetwork.network.request.approve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailApprove {

    @SerializedName("email")
    @Expose
    private String email;

    public EmailApprove(String email) {
        this.email = email;
    }
}
