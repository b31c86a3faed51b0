/*
 * Supplies Moxy with a new GromatarView$$State each time the presenter's view state is requested.
 */
package com.belberex.socialnetwork.ui.gromatar;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GromatarPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromatarView$$State();
    }

}
