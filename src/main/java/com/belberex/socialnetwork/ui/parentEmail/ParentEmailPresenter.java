/*
 * Holds the logic behind the parent email screen. checkEmail pushes the stored profile email to
 * the view. validateEmail either rejects the address through showErrorMessage or starts a two-step
 * chain: updateMyProfile saves the email, then sendParentVerification runs with the email the
 * server returned. Only success of that second request reaches onDataSaved. Both requests run on
 * the io scheduler, deliver on the main thread and are registered through addSubscription.
 */
package com.belberex.socialnetwork.ui.parentEmail;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentEmailPresenter extends BasePresenter<ParentEmailView> {

    public ParentEmailPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void checkEmail() {
        getViewState().setEditText(
                getComponentBridge().getPreferences().getProfile().getEmail()
        );
    }

    /**
     * Only addresses that ValidationHelper accepts reach the network; a rejected one shows the
     * dialog and sends nothing.
     */
    public void validateEmail(String email) {
        if (!ValidationHelper.isEmailValid(email)) {
            getViewState().showErrorMessage();
        } else {
            updateEmail(email);
        }
    }

    private void updateEmail(String email) {
        ProfileDto request = new ProfileDto();
        request.setEmail(email);

        // Progress is switched on at subscribe time, before the request goes out.
        addSubscription(
                getComponentBridge().getIDataModel().updateMyProfile(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            protected void onSuccess(ProfileDto data) {
                                // The second request uses the email from the server's reply rather
                                // than the argument, so verification goes to the address the
                                // profile now holds.
                                sendEmail(data.getEmail());
                            }

                            @Override
                            protected void onError(BaseResponse<ProfileDto> error) {
                                // Server failures show the server's message text, not the
                                // invalid-email dialog.
                                getViewState().showMessage(error.getMessage());
                            }
                        })
        );
    }

    private void sendEmail(String email) {
        addSubscription(
                getComponentBridge().getIDataModel().sendParentVerification(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                            @Override
                            protected void onSuccess(Void data) {
                                // Reached only after both requests succeed; the view then returns
                                // the email and closes.
                                getViewState().onDataSaved();
                            }

                            @Override
                            protected void onError(BaseResponse<Void> error) {
                                getViewState().showMessage(error.getMessage());
                            }
                        })
        );
    }
}
