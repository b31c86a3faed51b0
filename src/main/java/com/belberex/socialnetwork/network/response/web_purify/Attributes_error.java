package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * WebPurify's "@attributes" of an error, e.g. {"code":"100","msg":"Invalid API Key"}.
 */
public class Attributes_error {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("msg")
    @Expose
    private String msg;
}
