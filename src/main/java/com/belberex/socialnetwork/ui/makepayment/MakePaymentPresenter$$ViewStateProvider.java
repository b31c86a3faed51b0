/*
 * Hands Moxy a new MakePaymentView$$State whenever a view state is requested for
 * MakePaymentPresenter.
 */
package com.belberex.socialnetwork.ui.makepayment;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MakePaymentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MakePaymentView$$State();
    }

}
