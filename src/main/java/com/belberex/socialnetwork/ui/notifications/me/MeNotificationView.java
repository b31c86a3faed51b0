/*
 * Declares the notification screen's view contract by adding four list and counter updates to the
 * inherited BaseListView calls. Each of the four is marked with OneExecutionStateStrategy, so a
 * call made while the screen is detached is queued and delivered once when it attaches.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;
import com.belberex.socialnetwork.network.response.notifications.NotificationCount;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MeNotificationView extends BaseListView<GromNotifications> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setMeNotificationData(List<GromNotifications> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setNotificationsCounter(List<NotificationCount> data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setParentMessage(int message);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setMeNotificationDataFromDB(List<GromNotifications> list);
}
