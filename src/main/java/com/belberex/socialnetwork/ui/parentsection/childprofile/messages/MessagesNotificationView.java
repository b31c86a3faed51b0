/*
 * Adds setData to BaseView for this screen; OneExecutionStateStrategy runs each delivered list
 * once on the view, queued while none is attached.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.messages;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MessagesNotificationView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setData(List<Conversation> chats);
}
