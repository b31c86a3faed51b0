/*
 * Checks a sign-up username and password in a fixed order and tells the view the result. The first
 * failing check sends one message resource through showMessage and stops, and only input that
 * passes every check reaches dataValid. Minimum lengths come from integer resources, read through
 * the ComponentBridge's Application.
 */
package com.belberex.socialnetwork.ui.signUp.passwordFragment;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.ValidationHelper;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }


    public void validateData(String username, String password) {
        // Both values are trimmed first, so input of only spaces, such as "   ", counts as empty
        // and gets sign_in_username_error. Neither argument may be null.
        username = username.trim();
        password = password.trim();
        if (TextUtils.isEmpty(username)) {
            getViewState().showMessage(R.string.sign_in_username_error);
            return;

        }

        if (!StringUtils.isFirstCharacterOrLetter(username)) {
            getViewState().showMessage(R.string.username_first_letter_error);
            return;
        }


        if (username.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.min_username_length)) {
            getViewState().showMessage(R.string.login_name_too_short);
            return;
        }

        // This runs after the length test, so a short email address is reported as too short.
        if (ValidationHelper.isEmailValid(username)) {
            getViewState().showMessage(R.string.login_name_is_email);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            getViewState().showMessage(R.string.sign_in_password_error);
            return;
        }

        if (TextUtils.isEmpty(password) ||
            password.length() < getComponentBridge().getApplication().getResources().getInteger(R.integer.password_length)) {
            getViewState().showMessage(R.string.sign_up_password_error);
            return;
        }

        getViewState().dataValid();
    }
}
