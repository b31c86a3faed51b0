/*
 * Bean for one conversation record: its members, type, date, group and user ids, recent id and
 * last-message fields. It carries no logic; the no-argument constructor and the getter and setter
 * pairs let the database's bean mapper fill and write it whole.
 */
package com.belberex.socialnetwork.ui.chat.models;

import java.util.Map;

/**
 * Value of Conversations/{convId}. dateLong is in seconds; lastMessage, lastUser and
 * defaultMessage are written by path when a message is sent.
 */
public class Conversation {

    /**
     * Each member is a User whose counter is that member's own unread count, so the counts live
     * inside this map.
     */
    private Map<String, User> members;
    private String conversationType;
    /**
     * Seconds, not milliseconds, so it must be scaled before comparison with
     * System.currentTimeMillis.
     */
    private long dateLong;
    private String groupId;
    private String userId;
    private String recentId;
    private String lastMessage;
    private String lastUser;
    /**
     * Stored as an int and written by path together with lastMessage and lastUser.
     */
    private int defaultMessage;

    public Conversation() {
    }

    public Map<String, User> getMembers() {
        return members;
    }

    public void setMembers(Map<String, User> members) {
        this.members = members;
    }

    public String getConversationType() {
        return conversationType;
    }

    public void setConversationType(String conversationType) {
        this.conversationType = conversationType;
    }

    public long getDateLong() {
        return dateLong;
    }

    public void setDateLong(long dateLong) {
        this.dateLong = dateLong;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecentId() {
        return recentId;
    }

    public void setRecentId(String recentId) {
        this.recentId = recentId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastUser() {
        return lastUser;
    }

    public void setLastUser(String lastUser) {
        this.lastUser = lastUser;
    }

    public int getDefaultMessage() {
        return defaultMessage;
    }

    public void setDefaultMessage(int defaultMessage) {
        this.defaultMessage = defaultMessage;
    }
}
