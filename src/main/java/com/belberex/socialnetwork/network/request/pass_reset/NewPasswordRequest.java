/*
 * Gson request body pairing a reset token with the new password, written as "token" and "password"
 * and set only by the constructor.
 */
package com.belberex.socialnetwork.network.request.pass_reset;

import com.google.gson.annotations.SerializedName;

public class NewPasswordRequest {

    @SerializedName("token")
    private String token;

    @SerializedName("password")
    private String password;

    public NewPasswordRequest(String token, String password) {
        this.token = token;
        this.password = password;
    }
}
