/*
 * Drives the subscription screen by making four server calls through the data model that
 * ComponentBridge provides. Each call runs on the io scheduler, delivers its result on the Android
 * main thread, and is wrapped in a SingleCallbackWrapper bound to the view state. The resulting
 * disposable is passed to addSubscription. Results reach the screen only through getViewState(),
 * so the view state queues or replays them instead of calling a view directly. Recording a
 * purchase with addSubscriptionUser chains into getSubscriptionDetails on success, so the status
 * the screen shows is fetched again after each stored purchase.
 */
package com.belberex.socialnetwork.ui.subscription;

import android.util.Log;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionAdddto;
import com.belberex.socialnetwork.network.response.subscription.SubscriptionDetailsdto;
import com.belberex.socialnetwork.network.response.subscription.Subscriptiondto;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubscriptionAutorenewPresenter extends BasePresenter<SubscriptionautorenewView> {

    public SubscriptionAutorenewPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    /**
     * Sends the purchase fields to the server in the order given. Progress is raised here and
     * again in doOnSubscribe, and lowered in both the success and error callbacks.
     */
    public void addSubscriptionUser(String transactionId, String autoRenew, String orderId, String purchaseToken, int autoRenewval, String purchaseDate)
    {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel()
                .addSubscriptiondetails(transactionId,autoRenew,orderId,purchaseToken,autoRenewval,purchaseDate)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<SubscriptionAdddto>(getViewState()) {
                    @Override
                    protected void onSuccess(SubscriptionAdddto data) {
                        Log.e("test","");
                        // Fetches the details again so the view's status reflects the purchase
                        // just stored; this runs as a separate request with its own subscription.
                        getSubscriptionDetails();
                        getViewState().showProgress(false);
                    }

                    @Override
                    protected void onError(ErrorResponse error) {
                        // The failure is only logged and progress lowered; nothing is shown to the
                        // user for it.
                        Log.e("",error.getMessage());
                        getViewState().showProgress(false);
                    }
                })
        );
    }

    /**
     * Asks the server to approve the given transaction. On success only ownedProduct is signalled
     * and the returned profile is not passed on. On failure the response's message is shown as
     * text.
     */
    public void approveUser(String transactionID) {
        addSubscription(getComponentBridge().getIDataModel()
                .approveUser(transactionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        getViewState().ownedProduct();

                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> error) {
                        getViewState().showMessage(error.getMessage());
                    }
                })
        );
    }

    /**
     * Loads the current subscription and hands it to updateSubscriptionData. A null result only
     * lowers progress and leaves the view's data as it was.
     */
    public void getSubscription() {
        getViewState().showProgress(true);
        addSubscription(getComponentBridge().getIDataModel()
                .getsubscription()
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Subscriptiondto>(getViewState()) {
                    @Override
                    protected void onSuccess(Subscriptiondto data) {
                        Log.e("test","");
                        getViewState().showProgress(false);
                        if (data != null) {
                            getViewState().updateSubscriptionData(data);
                        }
                    }

                    // Overrides the Throwable form of onError rather than the ErrorResponse form
                    // used elsewhere, so failures of this request run this body instead of the
                    // wrapper's own onError(Throwable), and only lower progress.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("","");
                        getViewState().showProgress(false);
                    }
                })
        );
    }

    /**
     * Fetches subscription details, passing the literal "android" as the argument. Any non-null
     * result goes to getupdateStatus, and failures are only logged.
     */
    public void getSubscriptionDetails() {
        addSubscription(getComponentBridge().getIDataModel()
                .getsubscriptionDetails("android")
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<SubscriptionDetailsdto>(getViewState()) {
                    @Override
                    protected void onSuccess(SubscriptionDetailsdto data) {
                        Log.e("test","");
                        if (data != null) {
                            getViewState().getupdateStatus(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("","");
                    }
                })
        );
    }
}
