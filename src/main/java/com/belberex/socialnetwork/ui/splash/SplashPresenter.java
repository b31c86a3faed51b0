/*
 * Decides where the splash screen goes next, based on the stored token and the profile returned by
 * the server. checkLoginStatus reports a route key through goRedirection. It sends "welcome" after
 * clearing preferences when there is no token or the profile request fails, "parent" for parent
 * accounts whose profile loads, and "main" otherwise. checkLoginStatusAndNavigate makes the same
 * token and profile check without a parent branch and calls the navigation methods directly.
 * Requests are subscribed on the io scheduler, results are observed on the main thread, and each
 * subscription is registered with addSubscription.
 */
package com.belberex.socialnetwork.ui.splash;

import android.text.TextUtils;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;
import com.belberex.socialnetwork.ui.gromatar.assetsManager.AssetsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView> {
    private AssetsManager manager;

    public SplashPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void checkLoginStatus()
    {
        // TextUtils.isEmpty is true for both null and "", and either one means there is no
        // session. All preferences are cleared before routing to the welcome screen.
        if (TextUtils.isEmpty(getComponentBridge().getPreferences().getToken())) {
            getComponentBridge().getPreferences().clearAll();
            getViewState().goRedirection("welcome");
        } else {
            if (getComponentBridge().getPreferences().isParentAccount()) {
                // For parent accounts the returned profile data is not read. Only success or
                // failure decides the route.
                addSubscription(getComponentBridge().getIDataModel().getParentProfile()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {
                            @Override
                            protected void onSuccess(ParentProfile data) {
                                getViewState().goRedirection("parent");
                            }

                            @Override
                            protected void onError(BaseResponse<ParentProfile> error) {
                                getComponentBridge().getPreferences().clearAll();
                                getViewState().goRedirection("welcome");
                            }
                        }));

            } else {
                addSubscription(getComponentBridge().getIDataModel().getMyProfile()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                            @Override
                            protected void onSuccess(ProfileDto data) {
                                // When the flag returned is 0, the stored popup-shown flag is
                                // reset to false. Any other value leaves the stored flag
                                // unchanged.
                                if (data.getIsGromatarCreated() == 0) {
                                    getComponentBridge().getPreferences().setKeyIsGromatarPopupShowed(false);
                                }

                                // Saved on every successful profile load, before the "main" route
                                // is sent.
                                getComponentBridge().getPreferences().setChangeUserName(data.getChangeUsernameRequest());
                                getViewState().goRedirection("main");
                            }

                            @Override
                            protected void onError(BaseResponse<ProfileDto> error) {
                                // Any error clears every preference, including the token, so the
                                // next launch takes the no-token path straight to "welcome".
                                getComponentBridge().getPreferences().clearAll();
                                getViewState().goRedirection("welcome");
                            }
                        }));

            }
        }

    }

    public void checkLoginStatusAndNavigate()
    {
        // This path has no parent-account branch and calls navigation directly, so it skips the
        // two-second delay that goRedirection applies.
        if (TextUtils.isEmpty(getComponentBridge().getPreferences().getToken())) {
            getComponentBridge().getPreferences().clearAll();
            getViewState().goToWelcomeActivity();
        } else {

            addSubscription(getComponentBridge().getIDataModel().getMyProfile()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SingleCallbackWrapper<ProfileDto>(getViewState()) {
                        @Override
                        protected void onSuccess(ProfileDto data) {

                            getComponentBridge().getPreferences().setChangeUserName(data.getChangeUsernameRequest());
                            getViewState().goToMainActivity();
                        }

                        @Override
                        protected void onError(BaseResponse<ProfileDto> error) {
                            getComponentBridge().getPreferences().clearAll();
                            getViewState().goToWelcomeActivity();
                        }
                    }));

        }
    }

    public void loadAssets() {
        // A one-element array lets the lambdas change the version, because captured locals must be
        // effectively final.
        String[] lastVersion = {getComponentBridge().getPreferences().getAssetsVer()};
        removeSubscription();
        addSubscription(getComponentBridge().getIDataModel().updateFunnyFaceVersion()
                .subscribeOn(Schedulers.io())
                .flatMap(s -> {

                    // Both branches emit 100, and a new version string is only recorded. For
                    // example, with "3" stored and "4" returned, lastVersion becomes "4" and then
                    // 100 is emitted.
                    if  (s.equals(lastVersion[0])) return Observable.just(100);
                    else {
                        lastVersion[0] = s;
                        return Observable.just(100);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                            getViewState().showAssetsProgress(integer);
                            // At 100 the animation plays and lastVersion is saved, so in the
                            // example above "4" is stored as the assets version.
                            if (integer == 100) {
                                getViewState().playAnimation();
                                getComponentBridge().getPreferences().setAssetsVer( lastVersion[0]);
                            }
                        },
                        e -> {
                            // On error the progress is reset to 0 and the retry dialog is shown.
                            // The saved version stays as it was.
                            getViewState().showAssetsProgress(0);
                            getViewState().showTryAgainButton();
                        }));
    }
}
