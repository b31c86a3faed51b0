/*
 * Push-notification preference that Gson writes as "1" for yes and "2" for no.
 */
package com.belberex.socialnetwork.network.response.user;

import com.google.gson.annotations.SerializedName;

public enum PushNotificationStatus {
    @SerializedName("1")
    yes(true), @SerializedName("2")
    no(false);

    private final boolean b;

    PushNotificationStatus(boolean b) {
        this.b = b;
    }

    /**
     * Returns the constant whose flag equals the argument: true gives yes and false gives no.
     */
    public static PushNotificationStatus getStatus(boolean bool) {
        for (int i = 0; i < PushNotificationStatus.values().length; i++) {
            if (PushNotificationStatus.values()[i].b == bool) return PushNotificationStatus.values()[i];
        }
        return no;
    }
}
