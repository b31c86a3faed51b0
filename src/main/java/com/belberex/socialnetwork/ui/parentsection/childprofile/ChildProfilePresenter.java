/*
 * Loads one child's profile for ChildProfileView through the ComponentBridge data model.
 * getChildProfile runs the request on the io scheduler, shows progress when the request is
 * subscribed, and delivers the result on the main thread through setChildProfile. The subscription
 * is registered with addSubscription.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChildProfilePresenter extends BasePresenter<ChildProfileView> {
    public ChildProfilePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Because subscribeOn sits above doOnSubscribe, showProgress(true) is called on the calling
     * thread, the main thread when called from onResume, before the request runs on io. Only
     * onSuccess is overridden here; the other outcomes are left to SingleCallbackWrapper, which
     * receives the view state.
     */
    public void getChildProfile(long userid) {
        addSubscription(getComponentBridge().getIDataModel().getChildProfile(userid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        getViewState().setChildProfile(data);

                    }
                })
        );

    }
}
