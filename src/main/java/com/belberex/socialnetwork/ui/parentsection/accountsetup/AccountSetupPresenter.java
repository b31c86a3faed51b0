/*
 * Sends each signup page's data to the data model and reports success back to the view. All three
 * methods follow one pattern. The progress indicator is shown when the request is subscribed, the
 * call runs on the io scheduler and results arrive on the main thread. The subscription is
 * registered through addSubscription, and only success is handled here, by calling the matching
 * view callback (onBithdayAdded, onNameAdded or onOptionalDataAdded).
 */
package com.belberex.socialnetwork.ui.parentsection.accountsetup;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountSetupPresenter extends BasePresenter<AccountSetupView> {
    public AccountSetupPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }
    public void updateBirthday(long userid,long birthday){
        // The birthday long is sent as a "yyyy-MM-dd" string, but the original long is passed to
        // onBithdayAdded so the view can run its age check on it.
        addSubscription(getComponentBridge().getIDataModel().updateBirthday(userid, StringUtils.convertDatePattern(birthday,"yyyy-MM-dd"))
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().onBithdayAdded(birthday);
                    }
                }));
    }
    public void updateName(long userid,String FirstName,String LastName){
        // The names are passed on exactly as given, with no trimming or empty check here.
        addSubscription(getComponentBridge().getIDataModel().updateName(userid, FirstName,LastName)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().onNameAdded();
                    }
                }));
    }
    public void updateOtherDetails(long userid,String gender,String state,String city,String school){
        // All four detail strings go to the data model unchanged. Once this succeeds, the view
        // decides between parent approval and closing.
        addSubscription(getComponentBridge().getIDataModel().updateOtherDetails(userid, gender, state, city, school)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        getViewState().onOptionalDataAdded();
                    }
                }));
    }
}
