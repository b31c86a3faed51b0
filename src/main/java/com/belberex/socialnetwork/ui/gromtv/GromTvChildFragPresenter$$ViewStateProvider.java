/*
 * Moxy provider that gives GromTvChildFragPresenter a new GromTvChildFragView$$State, the
 * command-queuing proxy that its getViewState() calls go through.
 */
package com.belberex.socialnetwork.ui.gromtv;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * {@link ViewStateProvider} for {@link GromTvChildFragPresenter}
 */
public class GromTvChildFragPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromTvChildFragView$$State();
    }
}
