/*
 * Sends a parent request of a given type to the server and reports the outcome to the view. The
 * call runs on the io scheduler and its result arrives on the Android main thread. The view gets
 * showProgress(true) as soon as the request is subscribed. On success it gets a fixed text through
 * showRequestMessage, and on failure it gets the server's error message the same way.
 */
package com.belberex.socialnetwork.ui.parentrequest;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ParentRequestPresenter extends BasePresenter<ParentRequestView> {


    public ParentRequestPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    public void requestParent(final int type, long parentid) {
        // The disposable returned by subscribeWith is handed to BasePresenter's addSubscription.
        addSubscription(getComponentBridge().getIDataModel().sendRequesttoParent(type, parentid)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        getViewState().showProgress(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // Only type 1 gets the approval text; every other type, including 2 and 3,
                        // gets the subscription text.
                        if (type == 1)
                            getViewState().showRequestMessage("Approve request sent successfully");
                        else
                            getViewState().showRequestMessage("Subscription request sent successfully");

                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        getViewState().showRequestMessage(error.getMessage());
                    }
                }));
    }
}
