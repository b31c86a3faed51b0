/*
 * Fetches the intro video record from the data model and hands its video field to the view.
 * getVideoUrl runs the request on an IO thread, delivers the result on the main thread, and
 * registers the subscription through addSubscription. On success it calls setVideoUri through the
 * view state, and error handling is left to SingleCallbackWrapper, which receives the same view
 * state.
 */
package com.belberex.socialnetwork.ui.familyvideo;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.familyintro.FamilyIntroDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FamilyVideoPresenter extends BasePresenter<FamilyVideoView> {
    public FamilyVideoPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getVideoUrl(){

        addSubscription(
                getComponentBridge().getIDataModel().getFamilyIntroVideo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<FamilyIntroDto>(getViewState()) {
                    @Override
                    protected void onSuccess(FamilyIntroDto data) {
                        // The call is qualified with FamilyVideoPresenter.this because it is made
                        // inside the anonymous callback.
                        FamilyVideoPresenter.this.getViewState().setVideoUri(data.getVideo());
                    }
                }));
    }
}
