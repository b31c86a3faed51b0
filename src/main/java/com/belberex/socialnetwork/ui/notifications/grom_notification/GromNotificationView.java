/*
 * Declares the view contract for a GromNotifications list, adding a call to open one post by id
 * that is delivered once, even if queued while detached.
 */
package com.belberex.socialnetwork.ui.notifications.grom_notification;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.notifications.GromNotifications;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromNotificationView extends BaseListView<GromNotifications> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToSingleFeedFragment(long postid);
}
