/*
 * Supplies Moxy with a fresh GromNameView$$State whenever the presenter needs a view state.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

public class GromNamePresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
        return new GromNameView$$State();
    }
}
