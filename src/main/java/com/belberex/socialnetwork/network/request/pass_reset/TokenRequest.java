/*
 * Gson request body with a single token, sent under the key "token".
 */
package com.belberex.socialnetwork.network.request.pass_reset;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @SerializedName("token")
    private String token;

    public TokenRequest(String token) {
        this.token = token;
    }
}
