/*
 * Loads one child's conversations and hands them to the view. The child id is fixed at
 * construction and passed to the messaging manager on each loadChats call.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.ui.chat.conversation.ConversationListener;
import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.ArrayList;

public class MessagesNotificationPresenter extends BasePresenter<MessagesNotificationView> {

    private long childid;

    public MessagesNotificationPresenter(ComponentBridge componentBridge, long childid) {
        super(componentBridge);
        this.childid = childid;
    }


    public void loadChats() {

        getComponentBridge().getMessagingManager().loadConversations(new ConversationListener() {

            @Override
            public void onErrorLoading() {

            }

            @Override
            public void onDataReady(ArrayList<Conversation> conversations) {
                // Goes through the view state, so if the fragment's view is detached when data
                // arrives, setData is queued and delivered once a view attaches.
                getViewState().setData(conversations);
            }
        }, childid);
    }
}
