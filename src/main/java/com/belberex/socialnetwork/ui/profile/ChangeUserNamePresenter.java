/*
 * Validates a new username locally, then sends it through three server steps in strict order: a
 * text check, a user check, and a profile update. Each step starts only from the success callback
 * of the one before, so a failure at any stage stops the chain and is reported through the view
 * state. Every request runs on the IO scheduler and delivers its callbacks on the Android main
 * thread, and each subscription is handed to addSubscription.
 */
package com.belberex.socialnetwork.ui.profile;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeUserNamePresenter extends BasePresenter<ChangeUserNameView> {

    public ChangeUserNamePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    /**
     * Checks run in order and stop at the first failure. The trimmed name must be non-empty, must
     * pass StringUtils.isFirstCharacterOrLetter, and must be at least min_username_length
     * characters long. For example, input '  ab ' becomes 'ab'. With a minimum of 3 and the
     * first-character check passed, it fails the length check and no request is sent.
     */
    public void validateData(String username) {
        String userName = username.trim();
        if (TextUtils.isEmpty(userName)) {
            getViewState().showMessage(R.string.sign_in_username_error);
        } else if (!StringUtils.isFirstCharacterOrLetter(userName)) {
            getViewState().showMessage(R.string.username_first_letter_error);
        } else if (userName.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.min_username_length)) {
            getViewState().showMessage(R.string.login_name_too_short);
        } else {
            purifyData(userName);
        }
    }

    public void purifyData(String username) {
        addSubscription(getComponentBridge().getIDataModel()
                .checkTextPurify(username)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        checkData(username);
                    }
                }));
    }

    private void checkData(String username) {
        addSubscription(getComponentBridge().getIDataModel()
                .checkUser(username, null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        updateProfile(username);
                    }

                    @Override
                    protected void onError(BaseResponse<Void> response) {
                        // Only the exact server message 'Username rejected' opens the dialog; any
                        // other error text is shown as a plain message.
                        if (response.getMessage().equals("Username rejected"))
                            getViewState().showErrorDialog(response.getMessage());
                        else
                            getViewState().showMessage(response.getMessage());
                    }
                }));
    }

    private void updateProfile(String username) {
        // Only the username is set on this DTO. The server's reply, not this object, is what
        // dataValid later stores.
        ProfileDto dto = new ProfileDto();
        dto.setUsername(username);

        addSubscription(getComponentBridge().getIDataModel()
                .updateMyProfile(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        getViewState().dataValid(data);
                    }

                    @Override
                    protected void onError(BaseResponse<ProfileDto> response) {
                        getViewState().showMessage(R.string.gromatar_save_error);
                    }
                }));
    }
}
