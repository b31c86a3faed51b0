package com.belberex.socialnetwork.ui.bio;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Inner view state provider. Don't use it directly!
 */
public class MyBioPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Supplies the MyBioView$$State that queues and forwards presenter calls to MyBioView.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MyBioView$$State();
    }
}
