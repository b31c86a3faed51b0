/*
 * Fetches a list of video strings from the data model and passes it to the view. The request runs
 * on the IO scheduler and turns progress on when subscribed. Its result is delivered on the main
 * thread, where onSuccess calls setVideos. The subscription is registered through addSubscription,
 * and SingleCallbackWrapper gets the view state for its other callbacks.
 */
package com.belberex.socialnetwork.ui.parentsection.dclvideos;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DclVideoPresenter extends BasePresenter<DclVideoView> {
    public DclVideoPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getDclVideos(){
        addSubscription(getComponentBridge().getIDataModel().getDclVideos()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<List<String>>(getViewState()) {
                    @Override
                    protected void onSuccess(List<String> data) {
                        getViewState().setVideos(data);
                    }
                }));
    }
}
