/*
 * Body of a WebPurify video check reply, held by WebPurifyVideoCheck under the "rsp" key. It
 * mirrors Rsp but has no mdate and keeps status as the raw string, so no PurifyStatus mapping
 * applies. Gson fills the fields by their serialized names, and absent keys leave nulls.
 */
package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RspVideo {

    @Expose
    @SerializedName("@attributes")
    private Attributes attributes;
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("format")
    private String format;
    /**
     * Boxed, so it is null when the key is missing rather than 0.
     */
    @Expose
    @SerializedName("found")
    private Integer found;
    @Expose
    @SerializedName("api_key")
    private String apiKey;
    @Expose
    @SerializedName("err")
    private Err err;
    @Expose
    @SerializedName("text")
    private String text;
    /**
     * Null when the reply has no score, so unbox it only after a check.
     */
    @SerializedName("nudity")
    @Expose
    private Double nudity;
    /**
     * Read from the key "imgid", whereas Rsp reads "customimgid".
     */
    @Expose
    @SerializedName("imgid")
    private String imgid;
    @Expose
    @SerializedName("vidid")
    private String vidid;
    /**
     * Kept as the exact string sent, so the numeric and word codes that PurifyStatus merges stay
     * distinct here.
     */
    @Expose
    @SerializedName("status")
    private String status;


    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Double getNudity() {
        return nudity;
    }

    public void setNudity(Double nudity) {
        this.nudity = nudity;
    }

    public String getImgid() {
        return imgid;
    }

    public void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public String getVidid() {
        return vidid;
    }

    public void setVidid(String vidid) {
        this.vidid = vidid;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Integer getFound() {
        return found;
    }

    public void setFound(Integer found) {
        this.found = found;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public Err getErr() {
        return err;
    }

    public void setErr(Err err) {
        this.err = err;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
