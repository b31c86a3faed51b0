/*
 * Groups a list of approval notifications under a heading text, so one object supplies both the
 * child rows and the header label. It stores the list reference it is given and returns that same
 * reference.
 */
package com.belberex.socialnetwork.ui.notifications.approvals.adapter;

import com.belberex.socialnetwork.network.response.notifications.ApprovalsMeNotificaiton;

import java.util.List;

public class SectionHeader implements Section<ApprovalsMeNotificaiton> {
    List<ApprovalsMeNotificaiton> notificationList ;

    String sectionText ;

    public SectionHeader(List<ApprovalsMeNotificaiton> notificationList, String sectionText) {
        this.notificationList = notificationList;
        this.sectionText = sectionText;
    }

    @Override
    public List<ApprovalsMeNotificaiton> getChildItems() {
        return notificationList;
    }

    public String getSectionText() {
        return sectionText;
    }

}
