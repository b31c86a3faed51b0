/*
 * Loads a child's notifications page by page and records when a notification is marked read.
 * getObservable builds the request for the current page from childid, the fixed value 3 and
 * getCurrentPage(). saveNotificationViewAction sends the viewed flag on an io thread, shows
 * progress on subscribe, handles the result on the main thread and, on success, calls
 * onViewStatusUpdated on the view state, which in the fragment restarts loading from page 0.
 */
package com.belberex.socialnetwork.ui.parentsection.childprofile.comments;

import com.belberex.socialnetwork.app.ComponentBridge;
import com.belberex.socialnetwork.mvp.presenter.BaseListPresenter;
import com.belberex.socialnetwork.network.callback.SingleCallbackWrapper;
import com.belberex.socialnetwork.network.response.BaseResponse;
import com.belberex.socialnetwork.network.response.parent.ChildActivities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommentsNotificationPresenter extends BaseListPresenter<ChildActivities,CommentsNotificationView> {
    /**
     * Set once from the fragment's arguments and sent with every page request.
     */
    private long childid;

    public CommentsNotificationPresenter(ComponentBridge componentBridge,long childid) {
        super(componentBridge);
        this.childid=childid;
    }

    @Override
    protected Observable<BaseResponse<List<ChildActivities>>> getObservable() {
        return getComponentBridge().getIDataModel().getParentNotification(childid, 3, getCurrentPage());
    }

    public void saveNotificationViewAction(int isViewed, int id) {
        addSubscription(getComponentBridge().getIDataModel().saveNotificationViewAction(isViewed, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getViewState().showProgress(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleCallbackWrapper<Void>(getViewState()) {
                    @Override
                    protected void onSuccess(Void data) {
                        // Runs on the main thread because of observeOn, so the view may touch its
                        // widgets here.
                        CommentsNotificationPresenter.this.getViewState().onViewStatusUpdated("Notification Settings Saved Successfully.");
                    }
                }));
    }
}
