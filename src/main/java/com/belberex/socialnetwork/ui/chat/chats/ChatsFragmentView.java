/*
 * Declares the chat-list commands a presenter can send to its view, in addition to those from
 * BaseView. Each method is marked OneExecutionStateStrategy, so through ChatsFragmentView$$State a
 * call runs once on the attached view, or once on the next view to attach.
 */
package com.belberex.socialnetwork.ui.chat.chats;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.friend.FriendDto;
import com.belberex.socialnetwork.ui.chat.models.Conversation;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChatsFragmentView extends BaseView {
    /**
     * The state class names OneExecutionStateStrategy directly in its command constructors, so
     * changing an annotation here means the state class must change to match.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setData(List<Conversation> conversations);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSwipeRefreshing(boolean refreshing);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setParentMessage(int message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showParentMessageDialog();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showUnblockDialog(FriendDto data, Conversation conversation);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openConversation(Conversation conv);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setPlaceholdervisible(boolean isvisible);

}
