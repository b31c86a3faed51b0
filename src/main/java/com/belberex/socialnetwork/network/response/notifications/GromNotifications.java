/*
 * Gson target for a notification feed grouped by recency, with one list of ApprovalsMeNotificaiton
 * per JSON key. Lombok generates the getters, setters and no-arg constructor. A key missing from
 * the response leaves its list null rather than empty.
 */
package com.belberex.socialnetwork.network.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class GromNotifications implements Serializable {
    @SerializedName("Today")
    @Expose
    private List<ApprovalsMeNotificaiton> today = null;
    @SerializedName("Yesterday")
    @Expose
    private List<ApprovalsMeNotificaiton> yesterday = null;
    /**
     * Gson matches these keys exactly, so the space and capitals in "This Week" and "Week Ago"
     * must match the response.
     */
    @SerializedName("This Week")
    @Expose
    private List<ApprovalsMeNotificaiton> thisWeek = null;
    @SerializedName("Week Ago")
    @Expose
    private List<ApprovalsMeNotificaiton> weekAgo = null;
    @SerializedName("This Month")
    @Expose
    private List<ApprovalsMeNotificaiton> thisMonth = null;

}
