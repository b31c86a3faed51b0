/*
 * Presenter for the parental gate screen that only passes the ComponentBridge to BasePresenter;
 * the answer check itself runs in the activity.
 */
package com.belberex.socialnetwork.ui.parentsection.parentalgate;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class ParentalGatePresenter extends BasePresenter<ParentalGateView> {

    public ParentalGatePresenter(ComponentBridge component) {
        super(component);
    }

}
