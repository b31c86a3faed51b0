/*
 * Loads the notification pages of one child for the parent screen and saves read status.
 * BaseListPresenter drives paging through getObservable, which requests the current page for the
 * stored child id. saveNotificationViewAction sends the read flag and, on success, tells the view
 * to reload.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.all;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllNotificationPresenter extends BaseListPresenter<ChildActivities, AllNotificationView> {

    private long childid;

    public AllNotificationPresenter(ComponentBridge componentBridge,long childid) {
        super(componentBridge);
        this.childid = childid;
    }

    @Override
    protected Observable<BaseResponse<List<ChildActivities>>> getObservable() {
        return getComponentBridge().getIDataModel().getParentNotification(childid,getCurrentPage());
    }


    public void saveNotificationViewAction(int isViewed,int notificationId){

        // The request runs on the io scheduler and is delivered on the main thread; progress is
        // shown on subscribe, and addSubscription registers the subscription.
        // SingleCallbackWrapper is given the view state, and only onSuccess is overridden here.
        addSubscription(getComponentBridge().getIDataModel().saveNotificationViewAction(isViewed,notificationId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {
                       getViewState().onViewStatusUpdated("Notification Settings Saved Successfully.");
                    }
                }));
    }
}
