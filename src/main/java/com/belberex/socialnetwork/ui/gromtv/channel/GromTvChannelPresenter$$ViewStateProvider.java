/*
 * Hands out a new GromTvChannelView$$State on every getViewState call, giving the channel
 * presenter its command buffer.
 */
package com.belberex.socialnetwork.ui.gromtv.channel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromTvChannelPresenter$$ViewStateProvider extends ViewStateProvider {
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromTvChannelView$$State();
    }
}
