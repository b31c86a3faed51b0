/*
 * Callback pair that receives either a loaded ArrayList of Conversation objects or a no-argument
 * error signal.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.ArrayList;

public interface ConversationListener {
    void onDataReady(ArrayList<Conversation> conversationList);
    void onErrorLoading();
}
