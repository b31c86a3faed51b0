/*
 * Wraps the "parentPushNotificationSettings" object of a JSON reply; the getter returns null when
 * the reply lacks that key.
 */
package com.belberex.socialnetwork.network.response.parent.getnotificationsettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingResponse {

    @SerializedName("parentPushNotificationSettings")
    @Expose
    private ParentPushNotificationSettings parentPushNotificationSettings;

    public ParentPushNotificationSettings getParentPushNotificationSettings() {
        return parentPushNotificationSettings;
    }
}
