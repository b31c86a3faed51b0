/*
 * Sends a parent's approval for one transaction ID to the data model and reports the result
 * through the view state. The request is subscribed on the io scheduler, and its results are
 * observed on the Android main thread. Progress is switched on when the chain is subscribed.
 * Success or failure is then handed to the view by a SingleCallbackWrapper built around the same
 * view state. The Disposable from subscribeWith goes to addSubscription from BasePresenter.
 */
package com.belberex.socialnetwork.ui.parentsection.parentapproval;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ParentApprovalPresenter extends BasePresenter<ParentApprovalView> {


    public ParentApprovalPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void approveUser(final String transactionID) {
        // observeOn comes before the callbacks, so onSuccess and onError run on the main thread
        // and may touch the view directly.
        addSubscription(getComponentBridge().getIDataModel().approveGromFromParent(transactionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This runs at subscription time, before any network result arrives, so
                        // the progress indicator is already showing while the request is in
                        // flight.
                        getViewState().showProgress(true);
                    }
                })
                .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {
                    @Override
                    protected void onSuccess(ParentProfile data) {
                        // A successful approval is reported only through onDataSaved; the
                        // ParentProfile that comes back is not passed to the view.
                        getViewState().onDataSaved();
                    }

                    @Override
                    protected void onError(BaseResponse<ParentProfile> resp) {
                        // On failure the view gets only the response's message text, through the
                        // String overload of showMessage.
                        getViewState().showMessage(resp.getMessage());
                    }
                })
        );

    }
}
