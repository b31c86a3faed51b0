/*
 * Declares this screen's view contract: BaseView's methods plus setChildProfile, which
 * ChildPostDetailsPresenter calls once a profile has loaded.
 */
package com.belberex.socialnetwork.ui.parentsection.childpostdetails;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ChildPostDetailsView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setChildProfile(ProfileDto profile);


}
