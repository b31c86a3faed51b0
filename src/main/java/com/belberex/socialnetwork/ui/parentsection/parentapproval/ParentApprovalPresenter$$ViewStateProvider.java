/*
 * Supplies the view state for the approval presenter: each getViewState call returns a new
 * ParentApprovalView$$State, which records view commands and passes them on.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentApprovalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ParentApprovalView$$State();
    }
}
