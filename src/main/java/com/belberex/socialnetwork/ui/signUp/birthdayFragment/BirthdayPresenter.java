/*
 * Checks the birth date step of sign-up and answers through the view state, so replies wait in the
 * queue when no view is attached.
 */
package com.belberex.socialnetwork.ui.signUp.birthdayFragment;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class BirthdayPresenter extends BasePresenter<BirthdayView> {

    public BirthdayPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(String day) {
        // Empty text or the literal "Day" is rejected with the sign_up_birthday_error message; any
        // other text passes.
        if (TextUtils.isEmpty(day) || day.equals("Day")){
            getViewState().showMessage(R.string.sign_up_birthday_error);
        } else {
            getViewState().dataValid();
        }
    }
}
