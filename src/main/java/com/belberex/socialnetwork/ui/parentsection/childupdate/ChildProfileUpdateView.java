/*
 * Declares five calls for the child profile update screen on top of BaseView, each marked
 * OneExecutionStateStrategy. A call made while no view is attached is delivered once later rather
 * than repeated on every reattach.
 */
package com.belberex.socialnetwork.ui.parentsection.childupdate;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChildProfileUpdateView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChildProfile(ProfileDto childProfile);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setStateList(List<States> stateList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCityList(List<Cities> cityList);

    /**
     * Schools arrive as plain strings, unlike the state and city lists.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setSchoolList(List<String> schoolList);
}
