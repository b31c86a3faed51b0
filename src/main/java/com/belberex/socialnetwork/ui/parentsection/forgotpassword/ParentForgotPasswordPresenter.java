/*
 * Runs the parent password reset against the data model in three calls: validateEmailAndRequest
 * asks for a reset code, validateToken checks the code, and validatePassword sets the new
 * password. Each step first validates input locally and shows a message resource on failure. Each
 * server call shows progress while it runs, and on success opens the next dialog on the view. The
 * token field links the second step to the third, so resetPassword sends whatever code
 * validateToken last stored.
 */
package com.belberex.socialnetwork.ui.parentsection.forgotpassword;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentForgotPasswordPresenter extends BasePresenter<ParentForgotPasswordView> {

    /**
     * Holds the code from the most recent validateToken call that had the right length; it starts
     * empty.
     */
    private String token = "";

    public ParentForgotPasswordPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateEmailAndRequest(final String email) {
        // An empty email and a badly formed email get different messages, and only a passing email
        // reaches the server.
        if (TextUtils.isEmpty(email)) {
            getViewState().showMessage(R.string.sign_up_email_error);
        } else if (!ValidationHelper.isEmailValid(email)) {
            getViewState().showMessage(R.string.sign_up_email_valid_error);
        } else {
            requestPassword(email);
        }
    }

    private void requestPassword(final String email) {
        // Work runs on the io scheduler and results arrive on the main thread. Both callbacks hide
        // progress, and success opens the code dialog.
        addSubscription(getComponentBridge().getIDataModel().createResetPasswordCodeParent(email)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().showProgress(false);
                        getViewState().showConfirmationDialog();
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        getViewState().showProgress(false);
                        getViewState().showMessage(error.getMessage());
                    }
                }));
    }


    public void validateToken(final String token) {
        // The length must equal the token_length integer resource exactly. For example, if it were
        // 6, "12345" would be rejected here without any network call.
        if (token.length() == getComponentBridge().getApplication().getResources().getInteger(R.integer.token_length)) {
            checkToken(token);
            // Stored as soon as the check starts, whatever the server later answers.
            this.token = token;
        } else {
            getViewState().showMessage(R.string.sign_up_token_error);
        }
    }

    private void checkToken(final String token) {
        addSubscription(getComponentBridge().getIDataModel().checkResetPassword(token)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().showProgress(false);
                        // The code dialog closes before the password dialog opens, so only one is
                        // on screen.
                        getViewState().dismissConfirmationDialog();
                        getViewState().showNewPassDialog();
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        getViewState().showProgress(false);
                        getViewState().showMessage(error.getMessage());
                    }
                }));
    }

    public void validatePassword(final String password) {
        String s = password.trim();
        // The trimmed value must be non-empty and exactly as long as the password_length resource.
        // For example, with 8, "abc" fails and "abcdefgh" passes.
        if (TextUtils.isEmpty(s)
                || s.length() != getComponentBridge().getApplication().getResources().getInteger(R.integer.password_length)) {
            getViewState().showMessage(R.string.sign_up_password_error);
        } else {
            resetPassword(password);
        }
    }

    private void resetPassword(final String password) {
        // Sends the stored token with the new password. Success closes the password dialog and
        // shows the done dialog.
        addSubscription(getComponentBridge().getIDataModel().setNewPasswordParent(token, password)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().showProgress(false);
                        getViewState().dismissNewPassDialog();
                        getViewState().showDoneDialog();
                    }

                    @Override
                    protected void onError(BaseResponse<Void> error) {
                        getViewState().showProgress(false);
                        getViewState().showMessage(error.getMessage());
                    }
                }));
    }
}
