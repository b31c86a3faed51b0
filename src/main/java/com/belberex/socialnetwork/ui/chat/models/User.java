/*
 * Bean for one conversation member, built with the empty constructor by the database mapper or
 * from a FriendDto or ProfileDto through parse. Both parse methods turn the numeric id into a
 * String and take the avatar file's external id as the avatar.
 */
package com.belberex.socialnetwork.ui.chat.models;

import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

/**
 * A conversation member, stored under Conversations/{convId}/members/{userId}. counter is that
 * member's number of unread messages.
 */
public class User {

    private String ID;
    private String username;
    private String avatar;
    /**
     * Not set by either parse, so a new member starts at 0 unread messages.
     */
    private int counter;

    public User() {
    }

    public User(String ID, String username, String avatar) {
        this.ID = ID;
        this.username = username;
        this.avatar = avatar;
    }

    public static User parse(FriendDto friend) {
        // For example, a friend with id 42 gets the key "42", matching the string keys of the
        // members map.
        return new User(String.valueOf(friend.getId()), friend.getUsername(), friend.getAvatarFileExternalId());
    }

    public static User parse(ProfileDto profile) {
        return new User(String.valueOf(profile.getId()), profile.getUsername(), profile.getAvatarFileExternalId());
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
