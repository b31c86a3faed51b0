/*
 * Declares the view contract for a list of ChildActivities items, adding a status-message callback
 * whose one-execution strategy drops it from the view state once delivered.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface PostNotificationView extends BaseListView<ChildActivities> {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onViewStatusUpdated(String message);
}
