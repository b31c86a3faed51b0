/*
 * Sends a purchase order id to the data model for approval and relays the outcome to the view.
 * Success calls onDataSaved, and failure shows the server's message. The request runs on the io
 * scheduler, its callbacks run on the Android main thread, and the subscription is handed to
 * addSubscription.
 */
package com.belberex.socialnetwork.ui.makepayment;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MakePaymentPresenter extends BasePresenter<MakePaymentView> {

    public MakePaymentPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void approveUser(String receipt) {
        addSubscription(getComponentBridge().getIDataModel().approveUser(receipt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto profileDto) {
                        // The returned ProfileDto is not used; success alone closes the screen
                        // with RESULT_OK through the activity's onDataSaved.
                        getViewState().onDataSaved();
                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> baseResponse) {
                        // The server's own message text is shown as-is through the String overload
                        // of showMessage.
                        getViewState().showMessage(baseResponse.getMessage());
                    }
                })
        );
    }
}
