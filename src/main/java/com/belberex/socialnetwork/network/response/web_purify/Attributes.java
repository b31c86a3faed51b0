package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * WebPurify's "@attributes" of a reply, e.g. {"stat":"ok"}.
 */
public class Attributes {

    @SerializedName("stat")
    @Expose
    private String stat;
}
