/*
 * Declares the screen's view contract, adding openFoundFeeds, delivered once, to the BaseView
 * calls.
 */
package com.belberex.socialnetwork.ui.gromtv;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromTvView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openFoundFeeds(String searchText);
}
