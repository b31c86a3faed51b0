/*
 * Supplies DrawingPresenter's view state: a new DrawingView$$State that queues and forwards every
 * view call.
 */
package com.belberex.socialnetwork.ui.drawing;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DrawingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.belberex.socialnetwork.ui.drawing.DrawingView$$State();
    }

}
