package com.belberex.socialnetwork.ui.chat;

/**
 * Listeners get only a count or a conversation id, nothing more.
 */
public interface NewMessagesListener {
    void onMessagesUpdated(int size);

    void onConversationExists(String conversationId);
}
