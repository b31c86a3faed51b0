/*
 * Callback that receives the id of a newly created conversation.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

public interface AddConversationListener {

    void onConversationCreated(String conversationId);
}
