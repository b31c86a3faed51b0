/*
 * Presenter for the parent settings screen. Its one action, signOut, calls the data model's parent
 * logout and, once that completes, tells the view to open the welcome screen.
 */
package com.belberex.socialnetwork.ui.parentsection.parentsettings;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentSettingPresenter extends BasePresenter<ParentSettingView> {

    public ParentSettingPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    public void signOut() {
        // Progress is shown on subscribe, the request runs on the io scheduler and the completion
        // callback runs on the main thread. addSubscription keeps the disposable.
        addSubscription(getComponentBridge().getIDataModel()
                .parentlogout()
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            getViewState().goToWelcomeActivity();
                        }
                )
        );
    }


}
