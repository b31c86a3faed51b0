/*
 * Validates the entered username and password and, if they pass, runs three server requests in
 * sequence: checkTextPurify on the username, checkUser on both values, then addNewGrom. Each
 * request runs on the io scheduler, reports on the main thread, shows progress when subscribed and
 * is registered through addSubscription. Only the success branch of each step starts the next, and
 * the final ProfileDto reaches the view through dataValid.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.newgrom;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewGromPresenter extends BasePresenter<NewGromView> {

    public NewGromPresenter(ComponentBridge pComponentBridge) {
        super(pComponentBridge);
    }

    // Validation runs on the trimmed input, and the trimmed values are sent on.
    public void validateData(String username, String password) {
        // trim is called on both arguments, so neither may be null; a whitespace-only username
        // such as "   " becomes empty and fails the first check.
        String trimmedUsername = username.trim();
        String trimmedPassword = password.trim();
        // Checks run in this order and stop at the first failure, each showing one string
        // resource: empty username, first-character test, length below min_username_length, a
        // username that ValidationHelper.isEmailValid accepts, empty password, then a password
        // shorter than password_length. Both limits are read from the application's resources on
        // every call. For example, username "bob" with an empty password reports
        // login_name_too_short if 3 is below the minimum, and otherwise sign_in_password_error.
        if (TextUtils.isEmpty(trimmedUsername))
            getViewState().showMessage(R.string.sign_in_username_error);
        else if (!StringUtils.isFirstCharacterOrLetter(trimmedUsername))
            getViewState().showMessage(R.string.username_first_letter_error);
        else if(trimmedUsername.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.min_username_length))
            getViewState().showMessage(R.string.login_name_too_short);
        else if(ValidationHelper.isEmailValid(trimmedUsername))
            getViewState().showMessage(R.string.login_name_is_email);
        else if(TextUtils.isEmpty(trimmedPassword))
            getViewState().showMessage(R.string.sign_in_password_error);
        else if(!TextUtils.isEmpty(trimmedPassword) && trimmedPassword.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.password_length))
            getViewState().showMessage(R.string.sign_up_password_error);
        else
            checkUsername(trimmedUsername, trimmedPassword);
    }

    /**
     * Called with the trimmed values. Only onAllowed continues the chain; every other outcome is
     * left to WebPurifyCallback.
     */
    public void checkUsername(String username, String password) {
        // Because doOnSubscribe sits below subscribeOn, showProgress(true) runs on the subscribing
        // thread, here the main thread of the click, not on the io scheduler.
        addSubscription(getComponentBridge().getIDataModel()
                .checkTextPurify(username)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        // The captured trimmed values go on unchanged to the credentials check.
                        checkData(username, password);
                    }
                }));
    }

    private void checkData(String username, String password) {
        addSubscription(getComponentBridge().getIDataModel()
                .checkUser(username, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // Success carries no body; only the absence of an error lets account
                        // creation start.
                        addNewGrom(username, password);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> response) {
                        // Only the exact message "Username rejected" opens the dialog; any other
                        // error text is shown as a plain message.
                        if(response.getMessage().equals("Username rejected")) {
                            NewGromPresenter.this.getViewState().showErrorDialog(response.getMessage());
                        } else {
                            NewGromPresenter.this.getViewState().showMessage(response.getMessage());
                        }
                    }
                }));
    }

    private void addNewGrom(String username, String password) {
        addSubscription(getComponentBridge().getIDataModel()
                .addNewGrom(username, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        // The profile returned by the server goes once to the view, which hands it
                        // to the host.
                        NewGromPresenter.this.getViewState().dataValid(data);
                    }
                }));
    }
}
