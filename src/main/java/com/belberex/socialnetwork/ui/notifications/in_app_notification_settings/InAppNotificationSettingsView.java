/*
 * Adds setViewSavedStatus to the base view contract, marked so the view state delivers it once
 * instead of keeping it for later replays.
 */
package com.belberex.socialnetwork.ui.notifications.in_app_notification_settings;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface InAppNotificationSettingsView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setViewSavedStatus();
}
