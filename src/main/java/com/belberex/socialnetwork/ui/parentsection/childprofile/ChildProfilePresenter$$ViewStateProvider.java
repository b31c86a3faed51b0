/*
 * Gives Moxy a new ChildProfileView$$State for ChildProfilePresenter, the object through which the
 * presenter's view commands reach the attached view.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChildProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChildProfileView$$State();
    }

}
