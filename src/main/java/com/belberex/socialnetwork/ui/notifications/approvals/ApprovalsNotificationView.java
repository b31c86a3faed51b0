/*
 * Declares the approvals notification view on top of BaseListView, adding two list-setting calls
 * that Moxy queues with OneExecutionStateStrategy.
 */
package com.belberex.socialnetwork.ui.notifications.approvals;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ApprovalsNotificationView extends BaseListView<GromNotifications> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setApprovalsNotificationData(List<GromNotifications> data);

    /**
     * Strategies are declared per method, so this one needs its own annotation.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setApprovalsNotificationDataFromDB(List<GromNotifications> list);

}
