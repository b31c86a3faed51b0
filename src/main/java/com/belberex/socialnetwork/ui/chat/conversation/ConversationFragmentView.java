/*
 * Declares the calls a presenter can make on the conversation screen, on top of those inherited
 * from BaseView. Each method is marked with OneExecutionStateStrategy, so a call runs once on the
 * attached view and is queued while none is attached, rather than being kept as lasting state.
 */
package com.belberex.socialnetwork.ui.chat.conversation;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.ui.chat.models.Message;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ConversationFragmentView extends BaseView {

    /**
     * The annotation on each method decides which strategy the state class uses for that method's
     * command.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setStickersData(List<String> stickersData);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setData(List<Message> messageList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setGuestName(String name, long id);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setGuestAvatar(String url, boolean online, long onlineTimeMillis);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAttachmentProgress(boolean progress);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAttachmentVisiblity(boolean visible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearEditText();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void enableSaveButton(boolean enable);
}
