/*
 * Declares the single call TipPresenter makes on its screen, on top of the calls inherited from
 * BaseView.
 */
package com.belberex.socialnetwork.ui.tip;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TipView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void playAnimation(int resourceId);

}
