/*
 * Runs the screen's two network actions: sending an approval request to a parent and logging out.
 * Each one takes a reactive stream from the data model and shows progress on subscription. The
 * work runs on the IO scheduler, results are delivered on the Android main thread, and the
 * disposable is registered through addSubscription. Results reach the activity only through
 * getViewState().
 */
package com.belberex.socialnetwork.ui.signoutpermission;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignOutPermissionPresenter extends BasePresenter<SignOutPermissionView> {

    public SignOutPermissionPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * type picks the success text: 1 gives the approval message and any other value the
     * subscription message. parentId is passed to sendRequesttoParent unchanged.
     */
    public void requestParent(int type, long parentId) {
        addSubscription(getComponentBridge()
                .getIDataModel()
                .sendRequesttoParent(type, parentId)
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // type 1 is a parent approval request
                        if (type==1){
                            getViewState().showRequestMessage("Approve request sent successfully");
                        }else {
                            getViewState().showRequestMessage("Subscription request sent successfully");
                        }
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        // On failure, the message from the error response is shown in the same
                        // dialog that success uses.
                        getViewState().showRequestMessage(error.getMessage());
                    }
                }));
    }



    /**
     * Only the completion path is handled here; when logout completes, the view is told to go to
     * the welcome screen.
     */
    public void signOut() {
        addSubscription(getComponentBridge().getIDataModel()
                .logout(false)
                .doOnSubscribe(d -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getViewState().goToSplashActivity()));
    }
}
