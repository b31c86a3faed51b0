/*
 * Gives Moxy a new ParentResetPasswordView$$State whenever it needs a view state for this
 * presenter.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentResetPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.belberex.socialnetwork.ui.parentsection.resetpassword.ParentResetPasswordView$$State();
    }

}
