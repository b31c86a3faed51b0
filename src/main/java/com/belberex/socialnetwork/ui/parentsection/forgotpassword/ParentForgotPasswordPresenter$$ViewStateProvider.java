/*
 * Supplies Moxy with a fresh ParentForgotPasswordView$$State each time getViewState is called;
 * presenter commands go through that state to the attached view.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ParentForgotPasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Create new view state
     */
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState(){
        return new ParentForgotPasswordView$$State();
    }

}
