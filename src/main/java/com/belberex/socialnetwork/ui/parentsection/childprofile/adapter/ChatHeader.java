/*
 * Holds one section of conversations with its header text: the messages adapter prints the text in
 * the section row and shows the list as that section's rows. The list is stored as given, not
 * copied.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.adapter;

import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.List;

public class ChatHeader implements Header<Conversation> {

    List<Conversation> notificationList;

    String sectionText;

    public ChatHeader(List<Conversation> notificationList, String sectionText) {
        this.notificationList = notificationList;
        this.sectionText = sectionText;
    }

    @Override
    public List<Conversation> getChildItems() {
        return notificationList;
    }

    public String getSectionText() {
        return sectionText;
    }

    public void setSectionText(String sectionText) {
        this.sectionText = sectionText;
    }
}
