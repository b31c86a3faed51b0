package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import com.belberex.socialnetwork.network.response.parent.ChildNotification;

import java.util.List;

/**
 * A section that has a title and its notifications. getChildItems returns the stored list itself,
 * so the adapter's insert and remove calls change this list.
 */
public class TextHeader implements Header<ChildNotification> {

    String sectionText;
    List<ChildNotification> notificationList;

    @Override
    public List<ChildNotification> getChildItems() {
        return notificationList;
    }

    public TextHeader(List<ChildNotification> notificationList, String sectionText) {
        this.notificationList = notificationList;
        this.sectionText = sectionText;
    }

    public String getSectionText() {
        return sectionText;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }
}
