/*
 * Adds setViewSavedStatus to the BaseView calls; the matching state class delivers it once under
 * OneExecutionStateStrategy.
 */
package com.belberex.socialnetwork.ui.notifications.push_notification_settings;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PushNotificationSettingsView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setViewSavedStatus();
}
