/*
 * Gson model of a push notification's id, title and body. It only has setters: code fills it and
 * Gson writes it out, for example as the notification part of a Push, and no getter here reads the
 * values back.
 */
package com.belberex.socialnetwork.push.pushModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "notification" part of an FCM message.
 */
public class Notification {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
