package com.belberex.socialnetwork.network.request.pass_reset;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body carrying an email and a username under "email" and "username"; a default Gson
 * leaves out whichever one is null.
 */
public class PasswordRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("username")
    private String username;

    public PasswordRequest(String email, String username) {
        this.email = email;
        this.username = username;
    }
}
