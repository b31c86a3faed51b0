/*
 * Supplies Moxy with a new ParentApprovalView$$State on each call; it is the command queue that
 * ParentApprovalPresenter's view calls pass through.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentApprovalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentApprovalView$$State();
    }
}
