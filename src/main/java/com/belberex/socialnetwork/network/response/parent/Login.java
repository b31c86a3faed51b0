package com.belberex.socialnetwork.network.response.parent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the parent e-mail check: isError 0 means a parent account already has the e-mail.
 */
public class Login {

    @SerializedName("isError")
    @Expose
    private int isError;

    public int getIsError() {
        return isError;
    }
}
