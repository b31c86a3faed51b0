/*
 * Error element of a WebPurify reply, used by both Rsp and RspVideo.
 */
package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Err {

    @Expose
    @SerializedName("@attributes")
    private Attributes_error attributes;

    public Attributes_error getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes_error attributes) {
        this.attributes = attributes;
    }

}
