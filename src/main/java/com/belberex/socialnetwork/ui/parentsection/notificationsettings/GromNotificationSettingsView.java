/*
 * Declares the three calls specific to the notification settings screen on top of the shared
 * BaseView calls, each marked to run once on a view and then be discarded.
 */
package com.belberex.socialnetwork.ui.parentsection.notificationsettings;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.parent.getnotificationsettings.NotificationSettingResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromNotificationSettingsView extends BaseView {
    /**
     * Its state class builds this command with the same strategy.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChildList(List<ProfileDto> childList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChildNotificationSettings(NotificationSettingResponse notificationSettingResponse);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onSettingsUpdated(String message);
}
