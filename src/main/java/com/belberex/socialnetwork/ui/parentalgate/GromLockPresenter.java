/*
 * Runs sign-out for the gate screen and reports to the view only through Moxy's view state.
 */
package com.belberex.socialnetwork.ui.parentalgate;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GromLockPresenter extends BasePresenter<GromLockView> {


    public GromLockPresenter (ComponentBridge componentBridge) {
        super (componentBridge);
    }


    public void signOut () {
        // logout(false) is subscribed on an io thread and observed on the main thread, so
        // goToSplashActivity starts the next activity on the main thread. The progress flag is
        // raised as soon as the logout is subscribed.
        addSubscription (
                getComponentBridge ().getIDataModel ().logout (false)
                        .doOnSubscribe (disposable -> getViewState ().showProgress (true))
                        .subscribeOn (Schedulers.io ())
                        .observeOn (AndroidSchedulers.mainThread ())
                        .subscribe (() -> getViewState ().goToSplashActivity ()));
    }
}
