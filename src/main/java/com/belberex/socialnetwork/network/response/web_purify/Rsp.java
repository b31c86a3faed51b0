/*
 * Body of a WebPurify reply, held by WebPurifyModel under the "rsp" key. Gson fills the fields by
 * their serialized names and decodes status into PurifyStatus. Counts, scores and nested objects
 * stay null when their keys are absent.
 */
package com.belberex.socialnetwork.network.response.web_purify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rsp {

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
     * Boxed, so a reply without this key leaves null rather than 0.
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
     * Null when the reply carries no score, so callers must check before unboxing.
     */
    @SerializedName("nudity")
    @Expose
    private Double nudity;
    /**
     * The field name differs from its JSON key "customimgid"; RspVideo reads the plain key "imgid"
     * instead.
     */
    @Expose
    @SerializedName("customimgid")
    private String imgid;
    @Expose
    @SerializedName("vidid")
    private String vidid;
    @Expose
    @SerializedName("mdate")
    private String mdate;
    /**
     * Parsed through PurifyStatus, so "1" and "approved" both yield approved. An unrecognized code
     * leaves this null.
     */
    @Expose
    @SerializedName("status")
    private PurifyStatus status;

    /**
     * Lets code build a reply with only a status, such as new Rsp(PurifyStatus.pending), leaving
     * every other field null.
     */
    public Rsp(PurifyStatus status) {
        this.status = status;
    }

    public PurifyStatus getStatus() {
        return status;
    }

    public void setStatus(PurifyStatus status) {
        this.status = status;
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

    public String getVidid() {
        return vidid;
    }

    public void setVidid(String vidid) {
        this.vidid = vidid;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }
}
