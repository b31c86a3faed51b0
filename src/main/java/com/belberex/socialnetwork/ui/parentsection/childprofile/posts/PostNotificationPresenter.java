/*
 * Provides the paged notification request for one child and saves read marks. getObservable builds
 * the request from the stored child id and the current page. saveNotificationViewAction runs the
 * save on the io scheduler and shows progress when it subscribes. On success, on the main thread,
 * it calls onViewStatusUpdated, and the fragment answers that by reloading from page 0.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.posts;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PostNotificationPresenter extends BaseListPresenter<ChildActivities,PostNotificationView> {

    private long childid;

    public PostNotificationPresenter(ComponentBridge componentBridge,long childid) {

        super(componentBridge);
        this.childid = childid;
    }
    @Override
    protected Observable<BaseResponse<List<ChildActivities>>> getObservable() {
        // The page is read from getCurrentPage each time, so every request uses whatever page the
        // base presenter holds when the load starts.
        return getComponentBridge().getIDataModel().getParentNotification(childid,1,
                getCurrentPage());
    }

    public void saveNotificationViewAction(int read, int id) {

        // The subscription is kept through addSubscription, and errors are handled by
        // SingleCallbackWrapper, which is given the view state.
        addSubscription(getComponentBridge().getIDataModel().saveNotificationViewAction(read,id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {

                    @Override
                    protected void onSuccess(Void data) {

                        // The text goes to the view, but the fragment's handler ignores it and
                        // only starts a reload.
                        PostNotificationPresenter.this.getViewState().onViewStatusUpdated("Notification Status Saved Successfully.");
                    }
                }));
    }
}
