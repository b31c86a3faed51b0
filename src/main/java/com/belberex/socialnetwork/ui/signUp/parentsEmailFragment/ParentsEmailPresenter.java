/*
 * Checks an email string and answers the fragment through its view state with dataValid or
 * showErrorMessage.
 */
package com.belberex.socialnetwork.ui.signUp.parentsEmailFragment;

import android.text.TextUtils;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.utils.ValidationHelper;

public class ParentsEmailPresenter extends BasePresenter<ParentsEmailView> {

    public ParentsEmailPresenter(ComponentBridge bridge) {
        super(bridge);
    }

    public void validateData(String email) {
        // An empty string counts as valid here, unlike in validateNecessaryData.
        if (TextUtils.isEmpty(email)){
            getViewState().dataValid();
        } else if (ValidationHelper.isEmailValid(email)){
            getViewState().dataValid();
        } else {
            getViewState().showErrorMessage();
        }
    }

    public void validateNecessaryData(String email) {
        // Empty and malformed input both give the error; for example an empty field yields
        // showErrorMessage, while a string ValidationHelper accepts yields dataValid.
        if ((TextUtils.isEmpty(email)) || (!ValidationHelper.isEmailValid(email))){
            getViewState().showErrorMessage();
        } else{
            getViewState().dataValid();
        }
    }
}
