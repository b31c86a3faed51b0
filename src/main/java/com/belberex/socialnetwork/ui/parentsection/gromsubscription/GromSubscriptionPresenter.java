/*
 * Runs the subscription screen's server requests. addSubscriptionUser sends a completed Play
 * purchase to the server and, on success, calls verifySubscriptionReceipt. That call fetches the
 * current receipt and passes it to the view's onDataSaved, so both the first load and each
 * purchase end in the same UI refresh. Both requests run on the io scheduler, deliver results on
 * the main thread and are registered through addSubscription.
 */
package com.belberex.socialnetwork.ui.parentsection.gromsubscription;

import android.util.Log;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionAdddto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionReceipt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GromSubscriptionPresenter extends BasePresenter<GromSubscriptionView> {

    public GromSubscriptionPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * The progress indicator is turned on before the request and off on either outcome. A failure
     * is only logged, so the screen keeps its last receipt state.
     */
    public void addSubscriptionUser(String PackageName,String ProductId,String orderId,String PurchaseToken,int autorenew,String startDate) {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel()
                .addSubscriptiondetails(PackageName,ProductId,orderId,PurchaseToken,autorenew,startDate)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<SubscriptionAdddto>(getViewState()) {
                    @Override
                    protected void onSuccess(SubscriptionAdddto SubscriptionAdddto) {
                        getViewState().showProgress(false);
                        // The add response itself is not shown; the screen is refreshed from a new
                        // receipt fetch.
                        verifySubscriptionReceipt();
                    }
                    @Override
                    protected void onError(ErrorResponse error) {

                        Log.e("",error.getMessage());

                        getViewState().showProgress(false);

                    }
                }));
    }

    public void verifySubscriptionReceipt() {
        addSubscription(getComponentBridge().getIDataModel()
                .verifySubscriptionReceipt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<SubscriptionReceipt>(getViewState()) {
                    @Override
                    protected void onSuccess(SubscriptionReceipt subscriptionReceipt) {
                        getViewState().showProgress(false);
                        getViewState().onDataSaved(subscriptionReceipt);
                    }

                    @Override
                    protected void onError(BaseResponse<SubscriptionReceipt>  error) {
                        // A failed check shows the error message and leaves the previous screen
                        // state as it is.
                        getViewState().showMessage(error.getMessage());
                    }
                }));
    }

}
