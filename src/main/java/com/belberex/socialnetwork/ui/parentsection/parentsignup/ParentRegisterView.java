/*
 * Declares the two view calls specific to parent registration on top of BaseView; each is marked
 * to run once and not to be replayed after it executes.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsignup;

import android.graphics.Bitmap;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ParentRegisterView extends BaseView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToParentHomeActivity();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setAvatarFileName(String avatarFileName, Bitmap createdAvatar);
}
