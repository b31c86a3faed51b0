/*
 * Checks the username and email typed on the forgot-password screen and, if both pass, asks the
 * data model to create a reset password code. Validation failures and server errors reach the view
 * as messages through getViewState(). A successful request hides the progress indicator and shows
 * the confirmation dialog.
 */
package com.belberex.socialnetwork.ui.signIn.forgotpassword;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {
    public ForgotPasswordPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Checks run in order and stop at the first failure. With username "" only the username error
     * shows, and with "bob" and "" the email-empty error shows. Only a non-empty username plus an
     * email that ValidationHelper accepts reaches requestPassword.
     */
    public void validateEmailAndRequest(final String username, final String email) {
        if (TextUtils.isEmpty(username)) {
            getViewState().showMessage(R.string.sign_up_username_error);
        } else if (TextUtils.isEmpty(email)) {
            getViewState().showMessage(R.string.sign_up_email_error);
        } else if (!ValidationHelper.isEmailValid(email)) {
            getViewState().showMessage(R.string.sign_up_email_valid_error);
        } else {
            requestPassword(username, email);
        }
    }

    private void requestPassword(final String username, final String email) {
        // The data model call takes email first and username second. The work is subscribed on the
        // io scheduler, results arrive on the Android main thread, and the subscription is handed
        // to addSubscription.
        addSubscription(getComponentBridge().getIDataModel().createResetPasswordCode(email,username)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // Progress is hidden on both success and error, so the indicator turned on
                        // at subscribe time does not stay up.
                        ForgotPasswordPresenter.this.getViewState().showProgress(false);
                        ForgotPasswordPresenter.this.getViewState().showConfirmationDialog();
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        ForgotPasswordPresenter.this.getViewState().showProgress(false);
                        ForgotPasswordPresenter.this.getViewState().showMessage(error.getMessage());
                    }
                }));

    }
}
