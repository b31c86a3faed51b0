/*
 * Declares the calls a presenter makes on a view that shows a list of a child's messages, on top
 * of those it inherits through BaseView. Each of the four methods declared here is marked
 * OneExecutionStateStrategy, so Moxy delivers it once to attached views or replays it once on the
 * next attach.
 */
package com.belberex.socialnetwork.ui.parentsection.childmessages;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.chat.models.Message;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChildMessageListView extends BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setChildProfile(ProfileDto childProfile);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setData(List<Message> messages);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setGuestName(String username, long id);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setGuestAvatar(String avatar, boolean isOnline, long lastSeen);

}
