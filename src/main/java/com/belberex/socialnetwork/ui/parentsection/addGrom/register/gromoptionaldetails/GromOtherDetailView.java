/*
 * Declares this screen's view contract on top of BaseView: a validity signal plus setters for
 * state, city and school lists and a child profile.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromoptionaldetails;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.parent.Cities;
import com.belberex.socialnetwork.network.response.parent.States;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import java.util.List;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromOtherDetailView extends BaseView {
    /**
     * Each added method is annotated one-execution, matching the strategy the state class passes
     * to its commands, so each call is delivered once.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void dataValid();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setStateList(List<States> stateList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setCityList(List<Cities> cityList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setSchoolList(List<String> schoolList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void setChildProfile(ProfileDto profileDto);
}
