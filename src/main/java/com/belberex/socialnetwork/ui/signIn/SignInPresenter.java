/*
 * Validates sign-in and password-reset input, runs the matching network calls, and reports back
 * through the SignInView view state. Each request is added through addSubscription, subscribes on
 * the io scheduler, delivers on the main thread, and turns progress on when subscribed. Reset runs
 * in order: validateEmailAndRequest asks for a code, validateToken checks the code and stores it
 * in token, and validatePassword sends the new password with that stored token. Reset failures
 * show the server's message, while a login failure shows a fixed wrong-credentials error.
 */
package com.belberex.socialnetwork.ui.signIn;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.utils.StringUtils;
import com.belberex.socialnetwork.utils.ValidationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignInPresenter extends BasePresenter<SignInView> {

  /**
   * Written by validateToken and read by resetPassword, which links the confirmation step to the
   * new-password step.
   */
  private String token = "";

  public SignInPresenter(ComponentBridge componentBridge) {
    super(componentBridge);
  }

  /**
   * Checks run in order and only the first failure is shown. For example, if min_username_length
   * were 4, " bob " trims to "bob" (3 characters) and shows login_name_too_short.
   */
  public void validateData(String username, String password) {
    String loginName = username.trim();
    String loginPassword = password.trim();
    if (TextUtils.isEmpty(loginName)) {
      getViewState().showMessage(R.string.sign_in_username_error);
    } else if (!StringUtils.isFirstCharacterOrLetter(loginName)){
      getViewState().showMessage(R.string.username_first_letter_error);
    }else if (loginName.length() <
        getComponentBridge().getApplication().getResources().getInteger(R.integer.min_username_length)) {
      getViewState().showMessage(R.string.login_name_too_short);
    } else if (TextUtils.isEmpty(loginPassword)) {
      getViewState().showMessage(R.string.sign_in_password_error);
    } else if (TextUtils.isEmpty(loginPassword)
        || loginPassword.length() < getComponentBridge().getApplication().getResources()
        .getInteger(R.integer.password_length)) {
      // For sign-in, a password passes when its trimmed length is at least password_length.
      getViewState().showMessage(R.string.sign_up_password_error);
    } else {
      login(loginName, loginPassword);
    }
  }

  /**
   * On success the user goes to MainActivity; any failure shows showErrorMessage instead of the
   * server's message.
   */
  public void login(String username, String password) {
    addSubscription(getComponentBridge().getIDataModel()
        .login(username, password)
        .doOnSubscribe(disposable -> getViewState().showProgress(true))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {

          @Override
          protected void onSuccess(ProfileDto data) {
            getViewState().goToMainActivity();
          }

          @Override
          protected void onError(BaseResponse<ProfileDto> error) {
            getViewState().showErrorMessage();
          }
        }));
  }

  /**
   * Username and email arrive already trimmed by the dialog listener. Empty checks come before the
   * email format check.
   */
  public void validateEmailAndRequest(String username, String email) {
    if (TextUtils.isEmpty(username)) {
      getViewState().showMessage(R.string.sign_up_username_error);
    } else if (TextUtils.isEmpty(email)) {
      getViewState().showMessage(R.string.sign_up_email_error);
    } else if (!ValidationHelper.isEmailValid(email)) {
      getViewState().showMessage(R.string.sign_up_email_valid_error);
    } else {
      requestPassword(username, email);
    }
  }

  private void requestPassword(String username, String email) {
    // The data model takes email first and then username, the reverse of this method's parameters.
    addSubscription(getComponentBridge().getIDataModel()
        .createResetPasswordCode(email, username)
        .doOnSubscribe(disposable -> getViewState().showProgress(true))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
          @Override
          protected void onSuccess(Void data) {
            // Progress is turned off before the dialogs are swapped, so the confirmation dialog
            // does not open under the spinner.
            getViewState().showProgress(false);
            getViewState().dismissInputDialog();
            getViewState().showConfirmationDialog();
          }

          @Override
          protected void onError(BaseResponse<Void> error) {
            getViewState().showProgress(false);
            getViewState().showMessage(error.getMessage());
          }
        }));
  }

  /**
   * The code must match token_length exactly. For example, with a token_length of 6, a 5-character
   * code shows sign_up_token_error and nothing is sent.
   */
  public void validateToken(String token) {
    if (token.length() == getComponentBridge().getApplication().getResources()
        .getInteger(R.integer.token_length)) {
      checkToken(token);
      // The code is stored only after the length check passes, so a rejected code never overwrites
      // an earlier accepted one.
      this.token = token;
    } else {
      getViewState().showMessage(R.string.sign_up_token_error);
    }
  }

  private void checkToken(String token) {
    addSubscription(getComponentBridge().getIDataModel()
        .checkResetPassword(token)
        .doOnSubscribe(disposable -> getViewState().showProgress(true))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
          @Override
          protected void onSuccess(Void data) {
            getViewState().showProgress(false);
            // Closing confirmation and opening the new-password dialog moves the flow to its last
            // step only after the server accepts the code.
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

  /**
   * Unlike validateData's minimum length, a new password must have exactly password_length
   * characters after trimming.
   */
  public void validatePassword(String password) {
    String pass = password.trim();
    if (!TextUtils.isEmpty(pass)
        && pass.length() == getComponentBridge().getApplication().getResources()
        .getInteger(R.integer.password_length)) {
      resetPassword(password);
    } else {
      getViewState().showMessage(R.string.sign_up_password_error);
    }
  }

  /**
   * Sends the token kept by validateToken, so it depends on the confirmation step having run
   * first; otherwise the field still holds its initial value.
   */
  private void resetPassword(String password) {
    addSubscription(getComponentBridge().getIDataModel()
        .setNewPassword(token, password)
        .doOnSubscribe(disposable -> getViewState().showProgress(true))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
          @Override
          protected void onSuccess(Void data) {
            getViewState().showProgress(false);
            getViewState().dismissNewPassDialog();
            // The done dialog opens only after the new-password dialog is cleared and dismissed.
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
