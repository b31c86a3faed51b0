/*
 * Carries the two colour strings of a profile background as Gson reads them from "top" and
 * "bottom", and the setters let either one be replaced. It is Serializable because FriendDto
 * writes it into a Parcel with writeSerializable and reads it back with readSerializable.
 */
package com.belberex.socialnetwork.network.response.background_color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Profile background gradient: colour strings such as "#FF00AA" for Color.parseColor.
 */
public class BackgroundColor implements Serializable {

    @SerializedName("top")
    @Expose
    private String top;
    @SerializedName("bottom")
    @Expose
    private String bottom;

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }
}
