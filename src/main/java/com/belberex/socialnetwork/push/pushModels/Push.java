package com.belberex.socialnetwork.push.pushModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an FCM send: the data map, the recipient's registration token and the notification.
 */
public class Push {

    @SerializedName("data")
    @Expose
    private PushData data;
    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("notification")
    @Expose
    private Notification notification;

    public Push(PushData data, String to, Notification notification) {
        this.data = data;
        this.to = to;
        this.notification = notification;
    }
}
