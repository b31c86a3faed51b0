/*
 * Extends BaseView with showing a profile and saving the bio; the annotations make both deliver
 * once, queued while no view is attached.
 */
package com.belberex.socialnetwork.ui.bio;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface MyBioView extends BaseView{

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setUserData(ProfileDto profileDto);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void saveBio();
}
