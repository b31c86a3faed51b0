/*
 * Declares the comments notification screen contract: the list operations inherited from
 * BaseListView for ChildActivities items, plus one status callback delivered once through
 * OneExecutionStateStrategy.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import com.belberex.socialnetwork.mvp.view.BaseListView;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CommentsNotificationView extends BaseListView<ChildActivities> {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onViewStatusUpdated(String message);

}
