/*
 * Declares the child-list view contract on top of BaseView, whose inherited methods the
 * ChildListView$$State proxy also forwards.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChildListView extends BaseView {
    /**
     * Each annotation makes Moxy queue the call while detached and drop it once delivered.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChildList(List<ProfileDto> list);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToWelcomeActivity();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setParentProfile(ParentProfile data);
}
