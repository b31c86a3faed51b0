/*
 * Logic behind the parent-approval email screen. checkEmail fills the field with the stored
 * profile email. validateEmail checks the input and either shows an error string or sends the
 * address to the data model. All output goes through getViewState(), so results reach whichever
 * activity instance is attached.
 */
package com.belberex.socialnetwork.ui.parentApproval;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentApprovalPresenter extends BasePresenter<ParentApprovalView> {

    public ParentApprovalPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void checkEmail() {
        getViewState().setEditText(getComponentBridge().getPreferences().getProfile().getEmail());
    }

    public void validateEmail(String email) {
        // An invalid address never reaches the network; only a resource-id message is shown.
        if (!ValidationHelper.isEmailValid(email)) {
            getViewState().showMessage(R.string.sign_up_email_valid_error);
        } else {
            updateEmail(email);
        }
    }

    private void updateEmail(String email) {
        addSubscription(
                getComponentBridge().getIDataModel()
                        .sendParentVerification(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                            @Override
                            protected void onSuccess(Void model) {
                                getViewState().onDataSaved();
                            }

                            @Override
                            protected void onError(BaseResponse<Void> dataResponse) {
                                getViewState().onErrorShow(dataResponse.getMessage());
                            }
                        }));

    }

}
