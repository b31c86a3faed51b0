/*
 * One section of the find-friends list, holding its header text and the FindFriends rows under it.
 * getChildItems returns the same list object that was passed to the constructor.
 */
package com.belberex.socialnetwork.ui.friends.find_friends.adapter;

import com.belberex.socialnetwork.network.response.friend.FindFriends;

import java.util.List;

public class SectionHeader implements Section<FindFriends> {
    List<FindFriends> friendsList;

    String sectionText;

    public SectionHeader(List<FindFriends> friendsList, String sectionText) {
        this.friendsList = friendsList;
        this.sectionText = sectionText;
    }

    @Override
    public List<FindFriends> getChildItems() {
        return friendsList;
    }

    public String getSectionText() {
        return sectionText;

    }
}
