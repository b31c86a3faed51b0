/*
 * Gives NewGromPresenter a fresh NewGromView$$State, so every presenter call to its view goes
 * through that command queue.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class NewGromPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NewGromView$$State();
    }
}
