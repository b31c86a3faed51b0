/*
 * Sends the registration updates to the data model and reports each success back to the view.
 * Every method follows one pattern: show progress on subscribe, run the request on the io
 * scheduler, and deliver results on the Android main thread. On success it calls the matching view
 * callback that lets the activity move on, while SingleCallbackWrapper is handed the view state
 * for the other outcomes. Each subscription is registered through addSubscription.
 */
package com.belberex.socialnetwork.ui.parentsection.addGrom.register;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GromRegisterPresenter extends BasePresenter<GromRegisterView> {
    public GromRegisterPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void updateBirthday(long userid, long birthday) {
        // The long birthday is sent as a yyyy-MM-dd string, but the unformatted long is what
        // onBithdayAdded receives for the activity's age check.
        addSubscription(getComponentBridge().getIDataModel().updateBirthday(userid, StringUtils.convertDatePattern(birthday, "yyyy-MM-dd"))
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        GromRegisterPresenter.this.getViewState().onBithdayAdded(birthday);
                    }
                }));
    }

    public void updateName(long userid, String FirstName, String LastName) {
        addSubscription(getComponentBridge().getIDataModel().updateName(userid, FirstName, LastName)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        GromRegisterPresenter.this.getViewState().onNameAdded();
                    }
                }));
    }

    public void updateOtherDetails(long userid, String gender, String state, String city, String school) {
        addSubscription(getComponentBridge().getIDataModel().updateOtherDetails(userid, gender, state, city, school)
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // The view decides from this callback whether parent approval is needed
                        // before the flow closes.
                        GromRegisterPresenter.this.getViewState().onOptionalDataAdded();
                    }
                }));
    }
}
