/*
 * Top-level WebPurify reply whose single "rsp" object Gson parses into Rsp. The constructor lets
 * code wrap an Rsp built locally.
 */
package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebPurifyModel {
    @Expose
    @SerializedName("rsp")
    private Rsp rsp;

    public WebPurifyModel(Rsp rsp) {
        this.rsp = rsp;
    }

    public Rsp getRsp() {
        return rsp;
    }

    public void setRsp(Rsp rsp) {
        this.rsp = rsp;
    }
}
