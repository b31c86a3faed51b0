/*
 * Holds the password-reset logic behind the screen. validateData checks the typed password and
 * either reports an error through the view state or calls updatePassword. updatePassword sends the
 * password to the data model and, on success, stores it in preferences and tells the view.
 * getparentPrile separately fetches the parent profile for the screen. Both requests run on the io
 * scheduler, deliver on the main thread and are registered through addSubscription.
 */
package com.belberex.socialnetwork.ui.parentsection.resetpassword;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentResetPasswordPresenter extends BasePresenter<ParentResetPasswordView> {

    public ParentResetPasswordPresenter(final ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(final String password) {
        // Trimming first makes input of only spaces count as empty: "   " becomes "" and gets
        // sign_in_password_error.
        String newPassword = password.trim();
        if (TextUtils.isEmpty(newPassword )) {
            getViewState().showMessage(R.string.sign_in_password_error);
        } else if (!TextUtils.isEmpty(newPassword) && (newPassword.length() >= getComponentBridge().getApplication().getResources().getInteger(R.integer.password_length))) {
            updatePassword(newPassword);

        } else {
            getViewState().showMessage(R.string.sign_up_password_error_parent);
        }
    }

    public void updatePassword(String password){
        // doOnSubscribe shows progress when the request starts; failures go to
        // SingleCallbackWrapper, which is handed the view state.
        addSubscription(getComponentBridge().getIDataModel().updateParentPassword(password)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // The stored password changes only after the request succeeds, so a failed
                        // request leaves preferences holding the old password.
                        ParentResetPasswordPresenter.this.getComponentBridge().getPreferences().setPassword(password);
                        ParentResetPasswordPresenter.this.getViewState().onPasswordUpdate("Password updated successfully!");
                    }
                }));
    }

    public void getparentPrile(){
        addSubscription(getComponentBridge().getIDataModel()
                .getParentProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {
                    @Override
                    protected void onSuccess(ParentProfile data) {
                        ParentResetPasswordPresenter.this.getViewState().setParentProfile(data);
                    }
                }));
    }
}
