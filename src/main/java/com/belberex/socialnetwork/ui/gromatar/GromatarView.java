/*
 * Declares the screen operations a presenter can call on a Gromatar screen, on top of those from
 * BaseView. Every method declared here is annotated with OneExecutionStateStrategy, so a call made
 * while no view is attached is held and delivered once when a view attaches, then dropped.
 */
package com.belberex.socialnetwork.ui.gromatar;

import android.graphics.drawable.Drawable;

import com.belberex.socialnetwork.mvp.view.BaseView;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface GromatarView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void checkGenderImage(boolean isBoy);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void enableSwipeAnimation(boolean swipe);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setCancelVisibility(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void checkSwipe(boolean check);
    /**
     * The adapter methods each take an int array, which the pending command keeps by reference
     * rather than copying.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setHeadRecyclerAdapter(int [] headArray);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setEyesRecyclerAdapter(int [] headArray);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setHairRecyclerAdapter(int [] headArray);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setRecyclerVisibility(boolean isVisible);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setImage(Drawable drawable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setGromatarPageTitle(String pageTitle);

    /**
     * Navigation calls use the same one-shot strategy, so they are not repeated when a view
     * re-attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToMainActivity();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToStartFollowingActivity();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setGenderVisibility(boolean isSuccess);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onBoyHeadLoaded();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showTryAgainButton(String gender);
}
