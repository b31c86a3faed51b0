/*
 * Extends the friend-list control view contract with a single navigation call that is delivered
 * only once.
 */
package com.belberex.socialnetwork.ui.start_following;

import com.belberex.socialnetwork.ui.friends.BaseFriendListControlView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface StartFollowingView extends BaseFriendListControlView {

    /**
     * One-execution means a view attaching later gets this navigation only if it was still
     * pending, never a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToMainActivity();
}
