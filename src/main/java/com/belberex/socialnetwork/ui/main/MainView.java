/*
 * Declares what the main screen's view must handle: message and notification counters, the avatar,
 * navigation callbacks, subscription data and advertisements, on top of BaseView. Every method
 * declared here is marked with the one-execution strategy, which makes MainView$$State queue each
 * call until a view has received it once.
 */
package com.belberex.socialnetwork.ui.main;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.advertise.Advertise;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MainView extends BaseView {

    /**
     * The command classes in MainView$$State name OneExecutionStateStrategy directly in their
     * constructors, so a different strategy here must match theirs.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setMessageCounter(int count);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onChatClicked(String chatId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setNotificationsCounter(int count);

    /**
     * Overloads onChatClicked(String); the state class gives each overload its own command class.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onChatClicked();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onFriendsRequest();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAvatar(String avatarFileExternalId);

    /**
     * Overloads setNotificationsCounter(int); calls to either are queued separately, and neither
     * replaces the other.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setNotificationsCounter(List<NotificationCount> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onMyFeedClicked(long postId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onProfileClicked(long userId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCounterNotificationHide(boolean hideCounter);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGromTvChannelNotificationClicked(long channelId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateSubscriptionData(Subscriptiondto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void getupdateStatus(SubscriptionDetailsdto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onOpenHomewall();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onOpenSearchAndDiscovery();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onOpenGromTv();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAdvertise(Advertise ads);
}
