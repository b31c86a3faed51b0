/*
 * Loads the data for the parent home screen and performs logout, sending results to the view
 * through Moxy's view state. Each request runs on the io scheduler, delivers on the main thread
 * and is registered through addSubscription. getChildList chains into getparentPrile after a
 * successful child load, so the parent header refreshes every time the list does.
 */
package com.belberex.socialnetwork.ui.parentsection.childlist;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BasePresenter;
import com.belberex.socialnetwork.network.callback.ListCallbackWrapper;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ParentProfile;
import com.belberex.socialnetwork.network.response.user.ProfileDto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChildListPresenter extends BasePresenter<ChildListView> {

    /**
     * The bridge supplies the data model that every request here uses, as well as the preferences
     * the fragment reads.
     */
    public ChildListPresenter(ComponentBridge componentBridge) {
        super(componentBridge);
    }

    public void getChildList() {
        // Progress is requested as soon as the request is subscribed, before any data arrives.
        final Disposable observer = getComponentBridge().getIDataModel()
                .getChildList()
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ListCallbackWrapper<List<ProfileDto>>(getViewState()) {
                    @Override
                    protected void onSuccess(BaseResponse<List<ProfileDto>> data) {
                        // The view receives the list exactly as the response holds it, empty lists
                        // included.
                        getViewState().setChildList(data.getData());
                        // The profile request starts only after the list has been handed to the
                        // view.
                        getparentPrile();
                    }
                });
        addSubscription(observer);
    }

    public void signOut() {
        // Logout is fired the same way as the list request, with progress shown on subscribe.
        final Disposable observer = getComponentBridge().getIDataModel()
                .parentlogout()
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // On completion the view moves to the welcome screen; the fragment signs out
                    // of Google on its own.
                    getViewState().goToWelcomeActivity();
                });
        addSubscription(observer);
    }

    public void getparentPrile() {
        // Unlike the other two requests, this one asks for no progress indicator.
        final Disposable observer = getComponentBridge().getIDataModel()
                .getParentProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<ParentProfile>(getViewState()) {
                    @Override
                    protected void onSuccess(ParentProfile data) {
                        getViewState().setParentProfile(data);
                    }
                });
        addSubscription(observer);
    }
}
