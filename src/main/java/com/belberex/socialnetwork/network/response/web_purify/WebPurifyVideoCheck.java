/*
 * Top-level video check reply whose "rsp" object Gson parses into RspVideo. The constructor wraps
 * an RspVideo built in code.
 */
package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebPurifyVideoCheck {
    @Expose
    @SerializedName("rsp")
    private RspVideo rsp;

    public WebPurifyVideoCheck(RspVideo rsp) {
        this.rsp = rsp;
    }

    public RspVideo getRsp() {
        return rsp;
    }

    public void setRsp(RspVideo rsp) {
        this.rsp = rsp;
    }
}
