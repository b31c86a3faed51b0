/*
 * Screen contract through which a presenter hands the view a video URI to play.
 */
package com.belberex.socialnetwork.ui.familyvideo;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface FamilyVideoView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVideoUri(String videoUri);

}
