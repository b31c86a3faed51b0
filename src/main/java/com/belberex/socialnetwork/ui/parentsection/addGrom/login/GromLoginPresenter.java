/*
 * Validates the entered child credentials, runs the login request and turns its outcome into view
 * commands. validateData trims both inputs and reports the first empty one. Only when both are
 * present does loginParent subscribe to the data model's gromLogin call on the IO scheduler, with
 * results delivered on the main thread. Both success and error bodies are checked for a subscribed
 * or already-connected child before falling back to normal handling.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.login;

import android.text.TextUtils;

import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.GromLogin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GromLoginPresenter extends BasePresenter<GromLoginView> {

    public GromLoginPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void validateData(String username, String password) {
        // Trimming makes whitespace-only input count as empty; for example, a username of "  "
        // fails the first check.
        username = username.trim();
        password = password.trim();

        if (TextUtils.isEmpty(username)) {
            getViewState().showMessage("Enter your child's username");
        } else if (TextUtils.isEmpty(password)) {
            getViewState().showMessage(R.string.sign_in_password_error);
        } else {
            // loginParent receives the trimmed values, so the username later passed to
            // goToAlreadyConnectedActivity has no surrounding spaces.
            loginParent(username, password);
        }
    }

    public void loginParent(String username, String password) {
        addSubscription(
                getComponentBridge().getIDataModel()
                        .gromLogin(username, password)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> getViewState().showProgress(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<GromLogin>(getViewState()) {
                            @Override
                            protected void onSuccess(GromLogin data) {
                                // A null body is ignored, so the view gets no navigation command.
                                if (data != null) {
                                    // A subscribed child is not connected; the dialog is shown in
                                    // place of returning the child id.
                                    if (data.isGromSubscribed()) {
                                        /* the child already has a subscription */
                                        getViewState().showSubscriptionCancelDialog();
                                    } else
                                        getViewState().goToParentHomeActivity(data.getChildId());
                                }
                            }

                            @Override
                            protected void onError(BaseResponse<GromLogin> error) {
                                // An error response may still carry GromLogin data. Without that
                                // data, the wrapper's default error handling applies.
                                if (error.getData() != null) {
                                    // The already-connected flag (value 1) is checked before
                                    // subscription, so a child who is both connected and
                                    // subscribed goes to AlreadyAddedActivity.
                                    if (error.getData().getAlready_connected() == 1)
                                        getViewState().goToAlreadyConnectedActivity(username);
                                    else {

                                        /* the child already has a subscription */
                                        if (error.getData().isGromSubscribed())
                                            getViewState().showSubscriptionCancelDialog();
                                        else
                                            super.onError(error);
                                    }
                                } else
                                    super.onError(error);
                            }
                        }));
    }
}
