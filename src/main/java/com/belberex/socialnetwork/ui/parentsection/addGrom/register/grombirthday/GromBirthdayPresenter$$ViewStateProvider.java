/*
 * Supplies GromBirthdayPresenter with a fresh GromBirthdayView$$State on each call; the
 * presenter's getViewState calls go through that state.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Injection delegate
public class GromBirthdayPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GromBirthdayView$$State();
    }
}
