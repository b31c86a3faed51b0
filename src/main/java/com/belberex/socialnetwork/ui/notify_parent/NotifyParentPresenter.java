/*
 * Sends the stored profile's parent a request through the data model, or asks the view to show the
 * email screen when the profile has no parent. The request runs on the IO scheduler and its result
 * arrives on the main thread. There, success or failure becomes a message on the view state. The
 * subscription is handed to addSubscription from BasePresenter.
 */
package com.belberex.socialnetwork.ui.notify_parent;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotifyParentPresenter extends BasePresenter<NotifyParentView> {

    public NotifyParentPresenter(final ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Sends the linked parent an approval request (type 1, as the parent request screen does).
     * Without a linked parent the child is sent to enter the parent's email first.
     */
    public void notifyParent() {
        ProfileDto profile = getComponentBridge().getPreferences().getProfile();
        // A missing parent ends the call here, so no network request is made and no progress is
        // shown.
        if (profile.getParent() == null) {
            getViewState().showEmailScreen();
            return;
        }
        // The parent's id comes from the locally stored profile, so the request goes to whatever
        // parent was saved there.
        addSubscription(getComponentBridge().getIDataModel().sendRequesttoParent(1, profile.getParent().getId())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().showMessage("Approve request sent successfully");
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        // On failure the text shown is the message carried by the error response,
                        // not a fixed string.
                        getViewState().showMessage(error.getMessage());
                    }
                }));
    }
}
