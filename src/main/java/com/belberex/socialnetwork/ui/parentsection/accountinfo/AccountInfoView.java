/*
 * Adds the account-info screen's own calls on top of BaseView. Both use OneExecutionStateStrategy,
 * so each call reaches a view once instead of being restored on every reattach.
 */
package com.belberex.socialnetwork.ui.parentsection.accountinfo;

import android.graphics.Bitmap;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface AccountInfoView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAvatarFileName(String fileName, Bitmap avatar);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onProfileUpdate(String message);
}
