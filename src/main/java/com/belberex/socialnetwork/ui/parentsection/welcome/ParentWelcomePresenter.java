/*
 * Runs the Google login check for a parent and routes the result to the view. loginParent asks the
 * data model about the email and Google id. On success it marks the account as a parent account in
 * preferences and chains into getParentProfile, which navigates home once the profile loads. Any
 * other result opens registration with the Google data.
 */
package com.belberex.socialnetwork.ui.parentsection.welcome;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.parent.Login;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParentWelcomePresenter extends BasePresenter<ParentWelcomeView> {

    public ParentWelcomePresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void loginParent(String email, String googleProviderId, String firstname, String lastName) {
        // The request runs on the io scheduler, its callback runs on the main thread, and the
        // subscription is handed to addSubscription.
        addSubscription(getComponentBridge()
                .getIDataModel()
                .parentLoginCheck(email, googleProviderId)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Login>(getViewState()) {
                    @Override
                    protected void onSuccess(Login data) {
                        // Only an isError of zero counts as a known parent; for example, 1 sends
                        // the user to registration with the names, email and Google id kept from
                        // this call.
                        if (data.getIsError() == 0) {
                            getComponentBridge().getPreferences().setisParentAccount(true);
                            getParentProfile();
                        } else {
                            getViewState().goToParentRegisterActivity(firstname, lastName, email, googleProviderId);
                        }
                    }
                })
        );
    }

    public void getParentProfile() {
        addSubscription(getComponentBridge()
                .getIDataModel()
                .getParentProfile()
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {
                    @Override
                    protected void onSuccess(ParentProfile data) {
                        // The profile data itself is not used here; its successful arrival alone
                        // triggers navigation.
                        getViewState().goToParentHomeActivity();
                    }
                })
        );
    }
}
