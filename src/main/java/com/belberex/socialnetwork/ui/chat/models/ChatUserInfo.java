/*
 * Holds one user's avatar, online flag, last-online value and isDeactive number as a plain bean
 * with no logic.
 */
package com.belberex.socialnetwork.ui.chat.models;

/**
 * Value of UserInfo/{userId}: read and written whole through the database's bean mapper.
 */
public class ChatUserInfo {

    private String avatar;
    private boolean online;
    private long lastOnline;
    private int isDeactive;

    /**
     * The empty constructor and the getter and setter pairs are what the database's bean mapper
     * uses to build and fill the object.
     */
    public ChatUserInfo() {
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public long getLastOnline() {
        return lastOnline;
    }

    public void setLastOnline(long lastOnline) {
        this.lastOnline = lastOnline;
    }

    public int getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(int isDeactive) {
        this.isDeactive = isDeactive;
    }
}
