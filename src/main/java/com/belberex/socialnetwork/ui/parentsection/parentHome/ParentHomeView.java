/*
 * Declares the parent home screen's list-setting calls on top of BaseView. Both use
 * OneExecutionStateStrategy, so each list reaches a view once and is replayed only if no view was
 * attached.
 */
package com.belberex.socialnetwork.ui.parentsection.parentHome;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.parentrequest.ParentRequest;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentHomeView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setChildList(List<ProfileDto> childList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setRequestList(List<ParentRequest> parentRequestList);
}
