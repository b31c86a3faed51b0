/*
 * Callback pair for delivering a guest's avatar, name and id, and a list of messages.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import com.belberex.socialnetwork.ui.chat.models.Message;

import java.util.List;

public interface ChatsListener {
    void onGuestDataReady(String avatar, String name, long guestId);

    void onDataReady(List<Message> messages);
}
