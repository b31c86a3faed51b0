/*
 * Adds two calls to BaseView: dataValid carries the created ProfileDto and showErrorDialog shows
 * an error dialog. Both are delivered once and are not replayed afterwards.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import com.belberex.socialnetwork.mvp.view.BaseView;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface NewGromView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void dataValid(ProfileDto data);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDialog(String title);
}
