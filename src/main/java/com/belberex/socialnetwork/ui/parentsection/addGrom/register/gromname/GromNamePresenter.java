/*
 * Presenter for the name screen; validateData answers by calling dataValid on the view state,
 * which forwards it to every attached view.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.gromname;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class GromNamePresenter extends BasePresenter<GromNameView> {

    public GromNamePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(String parentFirstName, String parentLastName) {
        getViewState().dataValid();
    }

}
