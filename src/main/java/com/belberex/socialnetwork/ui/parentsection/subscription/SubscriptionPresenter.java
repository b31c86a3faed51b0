/*
 * Asks the data model to verify the subscription receipt and reports the outcome to the view
 * state: progress on while the request runs, then the receipt through onDataSaved, or the error
 * message on failure.
 */
package com.belberex.socialnetwork.ui.parentsection.subscription;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView> {

    public SubscriptionPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void verifySubscriptionReceipt() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can update views; the resulting disposable goes to addSubscription from
        // BasePresenter.
        addSubscription(getComponentBridge()
                .getIDataModel()
                .verifySubscriptionReceipt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<SubscriptionReceipt>(getViewState()) {
                    @Override
                    protected void onSuccess(SubscriptionReceipt data) {
                        // Progress is cleared before the receipt is passed on, so the progress
                        // state ends before the view reacts to the receipt.
                        SubscriptionPresenter.this.getViewState().showProgress(false);
                        SubscriptionPresenter.this.getViewState().onDataSaved(data);
                    }

                    @Override
                    protected void onError(BaseResponse<SubscriptionReceipt> responseBaseResponse) {
                        SubscriptionPresenter.this.getViewState().showMessage(responseBaseResponse.getMessage());
                    }
                }));
    }
}
