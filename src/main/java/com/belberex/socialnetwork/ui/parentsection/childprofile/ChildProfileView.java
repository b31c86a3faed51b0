/*
 * Declares the child-profile view contract: BaseView plus setChildProfile, delivered once per call
 * through its state strategy.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChildProfileView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChildProfile(ProfileDto childProfile);
}
