/*
 * Abstract chat-list entry whose nested enum distinguishes common and parent rows.
 */
package com.belberex.socialnetwork.ui.chat.models;

public abstract class ChatsItem {
    private ChatsItemType type;

    public ChatsItem() {
    }

    public enum ChatsItemType {
        COMMON_ITEM,
        PARENT_ITEM
    }
}
