/*
 * Supplies BirthdayPresenter's view state: each call returns a new BirthdayView$$State that queues
 * and forwards view commands.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BirthdayPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BirthdayView$$State();
    }
}
