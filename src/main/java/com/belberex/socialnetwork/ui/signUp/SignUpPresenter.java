/*
 * Drives the server side of sign-up for SignUpView. validateData first screens the username text
 * and, from onAllowed, checks username and password with the data model. Success sends the view to
 * goToEmail, which in SignUpActivity calls registerUser. registerUser sends the account with the
 * birthday as a yyyy-MM-dd string and on success tells the view to open the main screen.
 */
package com.belberex.socialnetwork.ui.signUp;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.request.pass_reset.SignUpModel;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignUpPresenter extends BasePresenter<SignUpView> {

    public SignUpPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(final SignUpModel signUpModel) {

        // Each request runs on an io thread and delivers on the main thread; doOnSubscribe sits
        // below subscribeOn, so showProgress(true) runs on the thread that subscribes.
        addSubscription(getComponentBridge().getIDataModel()
                .checkTextPurify(signUpModel.getUsername())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new WebPurifyCallback(getViewState()) {
                    @Override
                    protected void onAllowed() {
                        // Chains the account check only after the text screen approves the
                        // username, so the two requests run in sequence.
                        checkData(signUpModel);
                    }
                })
        );
    }

    private void checkData(SignUpModel model) {
        addSubscription(getComponentBridge().getIDataModel()
                .checkUser(model.getUsername(), model.getPassword())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().goToEmail();
                    }

                    @Override
                    protected void onError(BaseResponse<Void> baseResponse) {
                        // Only the exact message "Username rejected" gets the modal dialog; any
                        // other server message goes through showMessage.
                        if (baseResponse.getMessage().equals("Username rejected"))
                        getViewState().showErrorDialog(baseResponse.getMessage());

                        else
                            getViewState().showMessage(baseResponse.getMessage());
                    }
                })
        );

    }

    public void registerUser(SignUpModel signUpModel) {
        addSubscription(getComponentBridge().getIDataModel()
                .register("", signUpModel.getUsername(),
                          signUpModel.getPassword(), StringUtils.convertDatePattern(signUpModel.getBirthdayDate(), "yyyy-MM-dd"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto profileDto) {
                        getViewState().goToGromatarActivity();
                    }
                })
        );
    }
}
