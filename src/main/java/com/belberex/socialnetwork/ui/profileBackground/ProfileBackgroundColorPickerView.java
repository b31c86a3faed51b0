/*
 * Contract for the color-picker screen: adds saveProfileBackgroundColor to the BaseView methods,
 * and its call reaches a view only once.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProfileBackgroundColorPickerView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void saveProfileBackgroundColor();
}
