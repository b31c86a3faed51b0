/*
 * Receives a tapped conversation row's view, its position and the Conversation.
 */
package com.belberex.socialnetwork.ui.chat.recycler.interfaces;

import android.view.View;

import com.belberex.socialnetwork.ui.chat.models.Conversation;

public interface OnDialogClickListener {
    void onItemClick(View view, int position, Conversation conversation);
}
