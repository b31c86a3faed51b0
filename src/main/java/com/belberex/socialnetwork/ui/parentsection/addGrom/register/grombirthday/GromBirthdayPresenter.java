/*
 * Checks the birthday step before moving on. An empty day text, or the literal placeholder "Day",
 * yields the birthday error message; any other text tells the view the data is valid.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register.grombirthday;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;

public class GromBirthdayPresenter extends BasePresenter<GromBirthdayView> {

    public GromBirthdayPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(String day){
        // TextUtils.isEmpty is also true for null, so a missing text counts as unset too.
        if (TextUtils.isEmpty(day) || day.equals("Day")){
            getViewState().showMessage(R.string.sign_up_birthday_error);
        }
        else {
            getViewState().dataValid();
        }
    }
}
