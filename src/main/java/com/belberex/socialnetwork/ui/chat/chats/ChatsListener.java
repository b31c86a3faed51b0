package com.belberex.socialnetwork.ui.chat.chats;

import com.belberex.socialnetwork.ui.chat.models.Message;

import java.util.List;

/**
 * Receives chat data in two parts: guest profile fields and the message list.
 */
public interface ChatsListener {
    void onGuestDataReady(String name, String avatar, long sender_id);

    void onDataReady(List<Message> messages);
}
