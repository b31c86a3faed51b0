/*
 * Moxy asks this class for MainPresenter's view state, which holds commands meant for MainView
 * while no view is attached.
 */
package com.belberex.socialnetwork.ui.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new MainView$$State instance.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
