/*
 * Checks the typed login data and, if it passes, sends the parent login request, reporting
 * progress, errors and success through the view state. In the activity's flow validateData runs
 * first, so loginParent receives only trimmed, checked values.
 */
package com.belberex.socialnetwork.ui.parentsection.parentlogin;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentLoginPresenter extends BasePresenter<ParentLoginView> {


    public ParentLoginPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(String email, String password, String deviceToken, String googleProviderId) {
        String valEmail = email.trim();
        String valPass = password.trim();
        // Checks run in order and stop at the first failure: empty email, then malformed email,
        // then empty password.
        if (TextUtils.isEmpty(valEmail)) {
            getViewState().showMessage("Enter your email");
        } else if (!ValidationHelper.isEmailValid(valEmail)) {
            getViewState().showMessage("Email address is not valid");
        } else if (TextUtils.isEmpty(valPass)) {
            getViewState().showMessage(R.string.sign_in_password_error);
        } else {
            loginParent(valEmail, valPass, deviceToken, googleProviderId);
        }
    }

    public void loginParent(String email, String password, String deviceToken, String googleProviderId) {
        // Subscribing triggers showProgress(true) through doOnSubscribe; the request runs on the
        // io scheduler, and its result is observed on the Android main thread.
        addSubscription(getComponentBridge().getIDataModel().parentLogin(email, password, deviceToken, googleProviderId)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {

                    @Override
                    protected void onSuccess(ParentProfile data) {
                        // Only success is handled here; the outer-class qualifier reaches the
                        // presenter's view state from inside the anonymous wrapper.
                        ParentLoginPresenter.this.getViewState().goToParentHomeActivity();
                    }
                }));
    }
}
