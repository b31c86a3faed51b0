package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Interface for view in child notification list view layer of MVP
 */
public interface AllNotificationView extends BaseListView<ChildActivities> {
    /**
     * Each status update reaches an attached view once; with none attached, it waits for the next
     * view.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onViewStatusUpdated(String status);
}
