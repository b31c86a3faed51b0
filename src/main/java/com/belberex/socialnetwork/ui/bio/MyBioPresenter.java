/*
 * Loads the user's profile for the bio screen and saves an edited bio. loadData shows the cached
 * profile at once, then fetches the current one and shows that. saveBio rejects empty text and
 * runs the rest through a WebPurify check, and only when the text is allowed does saveData upload
 * a profile that holds just the bio. Requests run on the io scheduler, results arrive on the main
 * thread, and every subscription is registered through addSubscription.
 */
package com.belberex.socialnetwork.ui.bio;

import android.text.TextUtils;

import com.amazonaws.util.StringUtils;
import com.belberex.socialnetwork.R;
import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.callback.WebPurifyCallback;
import com.belberex.socialnetwork.network.response.ErrorResponse;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyBioPresenter extends BasePresenter<MyBioView> {

    /**
     * The last profile the presenter knows, cached or from the server; the error path in saveData
     * shows it again.
     */
    private ProfileDto profile;

    public MyBioPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void loadData(){
        profile = getComponentBridge().getPreferences().getProfile();
        // Shown before the request so the field fills at once from preferences; the server copy
        // replaces it in onSuccess.
        getViewState().setUserData(profile);
        addSubscription(getComponentBridge().getIDataModel().getMyProfile()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(
                        getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        profile = data;
                        // Only the change-username request from the server copy is written back to
                        // preferences here.
                        getComponentBridge().getPreferences().setChangeUserName(data.getChangeUsernameRequest());
                        getViewState().setUserData(data);
                    }
                }));
    }

    public void saveBio(final String bio){
        // TextUtils.isEmpty is true for null and "", so both show the error; a bio made only of
        // spaces is not empty and goes on to the check.
        if(TextUtils.isEmpty(bio))
            getViewState().showMessage(R.string.sign_uo_bio_error);
        else {
            // With a single part, join returns the bio unchanged, so the checked text is the same
            // as the text that is saved.
            addSubscription(getComponentBridge().getIDataModel().checkTextPurify(StringUtils.join(" ", bio))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> getViewState().showProgress(true))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new WebPurifyCallback( getViewState()){
                        @Override
                        protected void onAllowed() {
                            // saveData runs only from onAllowed, so text the check does not allow
                            // is never uploaded.
                            saveData(bio);
                        }
                    }));
        }
    }

    private void saveData(final String bio){
        // A new ProfileDto that carries only the bio is sent; the update is built from the bio
        // alone, not from the cached profile.
        ProfileDto data = new ProfileDto();
        data.setBio(bio);
        addSubscription(getComponentBridge().getIDataModel().updateMyProfile(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ProfileDto>(
                        getViewState()) {
                    @Override
                    protected void onSuccess(ProfileDto data) {
                        profile = data;
                        // The view, not the presenter, returns the text to the caller and closes
                        // the screen.
                        getViewState().saveBio();
                    }

                    @Override
                    protected void onError(ErrorResponse error) {
                        // super keeps the wrapper's error handling; after it, the field is reset
                        // from profile, so the typed text is replaced by the last known bio if
                        // that profile has one.
                        super.onError(error);
                        getViewState().setUserData(profile);
                    }
                }));
    }
}
